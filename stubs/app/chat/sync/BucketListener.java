// Stand-in for the push SDK's bucket listener: told when the server's bucket info arrives or changes.
package app.chat.sync;

import com.xiaomi.push.s0_2;

public abstract class BucketListener {
    public abstract void onBucketEvent(s0_2 stats);
}
