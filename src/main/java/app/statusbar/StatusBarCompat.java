/*
 * At class load, uses reflection to check which status bar APIs this platform offers. Each lookup
 * that fails is ignored, so the fields keep their defaults: null for statusBarColorField and 0 for
 * lightStatusBarFlag. The results can be read only after the class has loaded.
 */
package app.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 状态栏适配
 */
public abstract class StatusBarCompat {
    /**
     * Stays null when the statusBarColor field does not exist on this platform.
     */
    public static Field statusBarColorField;
    /**
     * Stays 0 when the constant is missing or cannot be read.
     */
    public static int lightStatusBarFlag;

    // 反射探测状态栏相关API
    static  {
        try{
            Activity.class.getMethod("setStatusBarDarkIcon", new Class[]{int.class});

        }catch (NoSuchMethodException e){}
        try{
            Activity.class.getMethod("setStatusBarDarkIcon", new Class[]{boolean.class});
        }catch (NoSuchMethodException e){}
        try{
            statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        }catch (NoSuchFieldException e){}
        try{
            // getInt(null) works here because the constant is a static field, so no instance is
            // needed.
            lightStatusBarFlag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        }catch (NoSuchFieldException e){
        }catch (IllegalAccessException e){}
    }
}
