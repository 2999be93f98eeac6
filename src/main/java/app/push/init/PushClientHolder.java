/*
 * Holds one shared f_2 instance, built once with argument 8.
 */
package app.push.init;

import com.xiaomi.push.f_2;

public abstract class PushClientHolder
{
    public static final f_2 pushClient = new f_2(8);

}
