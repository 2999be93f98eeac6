/*
 * Holds one m1_2 instance in a public static final field, built when the class is initialized and
 * shared by all callers.
 */
package app.push;

import com.xiaomi.push.m1_2;

public abstract class PushHelperHolder {
    public static final m1_2 pushHelper = new m1_2();
}
