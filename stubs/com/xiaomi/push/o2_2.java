// Stand-in for the push SDK's bind-stats tracker (obfuscated name): the client (b), its connection
// (c_3), the state reached (d), the reason code (e) and whether it is to be reported (f).
package com.xiaomi.push;

import com.xiaomi.push.service.ap;

public class o2_2 {
    public app.chat.sync.ChatMsgItem b;
    public o1_2 c_3;
    public ap.c d;
    public int e;
    public boolean f;
}
