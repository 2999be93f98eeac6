package security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chat.base.utils.MultiTypeProvider;
import com.funny.chat.R;
import com.chat.login.ui.ChooseAreaCodeActivity;
import com.chat.login.ui.PCLoginViewActivity;
import com.chat.login.ui.WKWebLoginActivity;

import app.callback.UserInfoStore;
import chatmodel.ClickItem;
import core.AppContextHolder;
import endpoint.ChatListener;

/**
 * Endpoints registered by the application, one per kind:
 * 11 "login_menus": after login, refreshes the signed-in user's info;
 * 12 "show_customer_service": opens the customer-service chat (topic request);
 * 13 "mail_list_customer_service": contacts entry that opens the customer-service chat;
 * 14 "show_pc_login_view" / 15 "show_web_login_desc" / 16 "choose_area_code": open those screens;
 * 19 "wk_db_menus" (stickers): no extra tables, the sticker table is made with the local database;
 * 20-22 "msg_config12/13/3": the sticker types keep the default message settings;
 * 23 "is_register_sticker"/"is_register_video": answers true (the module is present);
 * 24 "text_to_emoji_sticker": no text-to-sticker conversion, the text is sent as it is.
 */
public final class AppCallbacks implements ChatListener {
    public final int kind;

    public AppCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 11:
                return new ClickItem((chatmodel.MenuClickListener) () -> new UserInfoStore().refresh());
            case 12:
                MultiTypeProvider.loadTopicList(contextOf(param));
                return null;
            case 13:
                ClickItem entry = new ClickItem(() -> MultiTypeProvider.loadTopicList(contextOf(param)));
                entry.b = contextOf(param).getString(R.string.customer_service);
                return entry;
            case 14:
                open(param, PCLoginViewActivity.class);
                return null;
            case 15:
                open(param, WKWebLoginActivity.class);
                return null;
            case 16:
                open(param, ChooseAreaCodeActivity.class);
                return null;
            case 23:
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    private static Context contextOf(Object param) {
        return param instanceof Context ? (Context) param : AppContextHolder.instance.getContext();
    }

    private static void open(Object param, Class<?> screen) {
        Context context = contextOf(param);
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
