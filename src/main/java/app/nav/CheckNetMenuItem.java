/*
 * Supplies a menu entry for the network check: invoke returns an ActionItem carrying an icon, the
 * localized label and a new instance of this class as listener, and onClick then starts
 * CheckNetActivity.
 */
package app.nav;

import android.content.Intent;

import com.chat.extend.ui.CheckNetActivity;
import com.funny.chat.R;
import com.lorvevan.tsdd.demo.ChatApplication;

import chatmodel.ActionItem;
import chatmodel.ConfirmClickListener;
import listener.ChatListener;

public final class CheckNetMenuItem implements ChatListener,
        ConfirmClickListener {

    public final ChatApplication application;

    public CheckNetMenuItem(ChatApplication application) {
        this.application = application;
    }

    @Override
    public Object invoke(Object o) {
        return new ActionItem(R.drawable.ic_net_line,
                application.getString(R.string.check_network), "122",
                new CheckNetMenuItem(application));
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(application, CheckNetActivity.class);
        // Needed since the start comes from the application context, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
