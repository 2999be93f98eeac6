/*
 * Callback receiving a target string, an int code and a result list.
 */
package app.callback2;

import java.util.List;

/**
 * 回调
 */
public interface ResultCallback {
    void onResult(String target, int code,  List<?> target2);

}
