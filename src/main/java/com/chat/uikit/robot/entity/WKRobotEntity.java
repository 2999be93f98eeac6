package com.chat.uikit.robot.entity;

/** A robot id and the version of its menu the app has. */
public class WKRobotEntity {
    public String robot_id;
    public long version;

    public WKRobotEntity() {
    }

    public WKRobotEntity(String robotId, long version) {
        this.robot_id = robotId;
        this.version = version;
    }
}
