/*
 * Inflates its layout through view binding, fills the number field from the cached user's phone,
 * and wires two buttons: one only finishes, the other opens InputDestroyAccountCodeActivity.
 */
package com.chat.security.ui;

import android.content.Intent;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.funny.chat.R;

import app.binding.DestroyAccountBinding;

/** Explains deleting the account; going on opens the screen that sends and takes the code. */
public class DestroyAccountActivity extends WKBaseActivity<DestroyAccountBinding> {
    @Override
    public DestroyAccountBinding getViewBinding() {
        return DestroyAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_destroy_account);
    }

    @Override
    public void initData() {
        UserInfoEntity user = ChatConfig.getUserInfo();
        // The phone comes straight from the cached user info, so that info must be loaded before
        // this screen opens, or the field access throws.
        wkVBinding.tvNum.setText(user.phone);
    }

    @Override
    public void initListener() {
        wkVBinding.cancelBtn.setOnClickListener(v -> finish());
        wkVBinding.logOffBtn.setOnClickListener(v -> {
            startActivity(new Intent(this, InputDestroyAccountCodeActivity.class));
            // Finishing after the start takes this screen off the back stack, so going back from
            // the code screen skips it.
            finish();
        });
    }
}
