// Stand-in for a library result callback (obfuscated name) the app reuses: keeps its owner and the last result
// (kind 5: a sex change, shown on the profile screen once the server took it; kind 4: the desktop login
// screen's phone mute, whose old value it holds).
package androidx.media3.common;

import com.chat.login.ui.PCLoginViewActivity;
import com.chat.uikit.user.MyInfoActivity;

public class f_2 implements request.ResultCallback {
    public final Object a;
    public final Object b;
    public final int c;
    public int lastCode;
    public String lastMessage;

    public f_2(Object owner, Object value, int kind) {
        this.a = owner;
        this.b = value;
        this.c = kind;
    }

    public void g(int code, String msg) {
        lastCode = code;
        lastMessage = msg;
        if (c == 4 && code == 200 && a instanceof PCLoginViewActivity) {
            PCLoginViewActivity.onMuteChanged((PCLoginViewActivity) a, (Integer) b == 1 ? 0 : 1);
        }
    }

    /** A request outcome: kept as the last result; a failure is shown to a Context owner. */
    @Override
    public void onResult(int code, String msg) {
        g(code, msg);
        if (c == 5 && code == 200 && a instanceof MyInfoActivity) {
            MyInfoActivity.onSexUpdated((MyInfoActivity) a, (Integer) b);
        }
        if (code != 200 && msg != null && a instanceof android.content.Context) {
            android.widget.Toast.makeText((android.content.Context) a, msg, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
