/*
 * Routes clicks on the user's info screen according to type. Types 0 and 3 start
 * MyHeadPortraitActivity and UserQrActivity, types 1 and 2 hand off to static MyInfoActivity
 * handlers, and any other value opens a bottom sheet for choosing sex, whose items are
 * SexSelectListener instances.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.chat.base.entity.BottomSheetItem;
import com.chat.base.utils.LoggerHolder;
import com.chat.base.utils.UtilsHolder;
import com.chat.uikit.user.MyHeadPortraitActivity;
import com.chat.uikit.user.MyInfoActivity;
import com.chat.uikit.user.UserQrActivity;
import com.funny.chat.R;

import java.util.ArrayList;

public final class MyInfoClickListener implements View.OnClickListener {

    public final int type;

    public final MyInfoActivity activity;

    public MyInfoClickListener(MyInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyInfoActivity activity = this.activity;
        ArrayList list;
        switch (this.type) {
            case 0:
                // getClass only forces a NullPointerException if activity is null, before
                // startActivity runs.
                activity.getClass();
                activity.startActivity(new Intent(activity, MyHeadPortraitActivity.class));
                return;
            case 1:
                MyInfoActivity.onSecondEntryClick(this.activity);
                return;
            case 2:
                MyInfoActivity.onThirdEntryClick(this.activity);
                return;
            case 3:
                activity.getClass();
                activity.startActivity(new Intent(activity, UserQrActivity.class));
                return;
            default: {
                // Both sheet items share type 0; the choice travels in SexSelectListener's type
                // instead, 2 for male and 3 for female, which that class turns into sex values 1
                // and 0.
                int type = 0;
                list = new ArrayList<>();
                list.add(new BottomSheetItem(activity.getString(R.string.male), type, new SexSelectListener(activity, 2)));
                list.add(new BottomSheetItem(activity.getString(R.string.female), type, new SexSelectListener(activity, 3)));
                LoggerHolder loggerHolder = UtilsHolder.instance;
                // The sheet's title is the sex string, and its items appear in the order added,
                // male first.
                LoggerHolder.showBottomSheet(activity, activity.getString(R.string.sex), list);
            }
        }
    }
}
