// Stand-in for the messaging SDK's robot manager: keeps the robots and robot menus the app hands
// it in memory and answers from them, locally (there is no server).
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.entity.WKRobot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RobotManager {
    private static final RobotManager INSTANCE = new RobotManager();

    private final Map<String, WKRobot> robots = new LinkedHashMap<>();
    private final List<Object> robotMenus = new ArrayList<>();

    public static RobotManager getInstance() {
        return INSTANCE;
    }

    public synchronized WKRobot getWithRobotID(String robotID) {
        return robots.get(robotID);
    }

    public synchronized List<WKRobot> getWithRobotIds(List<String> robotIds) {
        List<WKRobot> result = new ArrayList<>();
        for (String id : robotIds) {
            WKRobot robot = robots.get(id);
            if (robot != null) result.add(robot);
        }
        return result;
    }

    public synchronized void saveOrUpdateRobots(List<WKRobot> list) {
        if (list == null) return;
        for (WKRobot robot : list) robots.put(robot.robotID, robot);
    }

    /** Menus are kept as handed in (robot menu entities). */
    public synchronized void saveOrUpdateRobotMenus(List<?> list) {
        if (list != null) robotMenus.addAll(list);
    }

    /** Main-thread step after robots change. No robot listeners are registered with this stand-in. */
    public static void a(RobotManager manager) {
    }
}
