package robots;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.robot.entity.WKRobotEntity;
import com.chat.uikit.robot.entity.WKSyncRobotEntity;

import java.util.List;

import app.media.sticker.CallbackDispatcher;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Robot sync: sends the robots a chat uses with the menu version the app has; the robots the
 * server returns (newer versions, with their menus) are stored in the IM's robot store.
 */
public final class RobotModel extends WKBaseModel {
    public static final RobotModel INSTANCE = new RobotModel();

    public interface RobotService {
        @POST("robot/sync")
        Observable<List<WKSyncRobotEntity>> syncRobots(@Body JSONArray body);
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
        // the answer (robots with their menus) is stored by the sync result handler
        request(createService(RobotService.class).syncRobots(body), new CallbackDispatcher(0));
    }
}
