package com.chat.uikit.robot.entity;

import java.util.ArrayList;
import java.util.List;

/** A robot as returned by the robot sync request, with its command menus. */
public class WKSyncRobotEntity {
    public String robot_id;
    public String username;
    public String placeholder;
    public int inline_on;
    public int status;
    public long version;
    public String created_at;
    public String updated_at;
    public List<Menu> menus = new ArrayList<>();

    /** One command of a robot's menu. */
    public static class Menu {
        public String robot_id;
        public String cmd;
        public String remark;
        public String type;
        public String created_at;
        public String updated_at;
    }
}
