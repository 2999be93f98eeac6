package robots;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.robot.entity.WKRobotEntity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKRobot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Robot sync: sends the robots a chat uses with the menu version the app has, and stores the
 * robots the server returns (newer versions) in the IM's robot store.
 */
public final class RobotModel extends WKBaseModel {
    public static final RobotModel INSTANCE = new RobotModel();

    public interface RobotService {
        @POST("robot/sync")
        Observable<List<Map<String, Object>>> syncRobots(@Body JSONArray body);
    }

    private RobotModel() {
    }

    /** type: 1 = sync by robot id. */
    public void syncRobots(int type, List<WKRobotEntity> list) {
        JSONArray body = new JSONArray();
        for (WKRobotEntity entity : list) {
            JSONObject item = new JSONObject();
            item.put(type == 1 ? "robot_id" : "username", entity.robot_id);
            item.put("version", entity.version);
            body.add(item);
        }
        request(createService(RobotService.class).syncRobots(body), new IRequestResultListener<List<Map<String, Object>>>() {
            @Override
            public void onSuccess(List<Map<String, Object>> result) {
                if (result == null || result.isEmpty()) return;
                List<WKRobot> robots = new ArrayList<>();
                for (Map<String, Object> map : result) {
                    WKRobot robot = new WKRobot();
                    robot.robotID = string(map.get("robot_id"));
                    robot.username = string(map.get("username"));
                    robot.placeholder = string(map.get("placeholder"));
                    robot.inlineOn = number(map.get("inline_on"));
                    robot.status = number(map.get("status"));
                    Object version = map.get("version");
                    robot.version = version instanceof Number ? ((Number) version).longValue() : 0L;
                    robot.createdAT = string(map.get("created_at"));
                    robot.updatedAT = string(map.get("updated_at"));
                    if (robot.robotID != null) robots.add(robot);
                }
                WKIM.getInstance().getRobotManager().saveOrUpdateRobots(robots);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private static String string(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    private static int number(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }
}
