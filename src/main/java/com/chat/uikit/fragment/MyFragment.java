/*
 * Shows the signed-in user's name and avatar, links to the profile and QR screens, and lists the
 * rows registered with ChatManager under "personal_center". onCreateView builds the views and
 * keeps the binding for onResume. It also stores the server's module list merged with the user's
 * saved module states. Each resume refreshes the name and rebuilds the rows, then starts a version
 * check.
 */
package com.chat.uikit.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.config.ChatConfig;
import com.chat.base.common.CommonModelHolder;
import com.chat.base.entity.AppModule;
import com.chat.base.entity.UserInfoEntity;
import com.chat.uikit.user.MyInfoActivity;
import com.chat.uikit.user.UserQrActivity;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ProfileBinding;
import appcore.ActivityTrackerHolder;
import chatmodel.ActionItem;
import manager.ChatManager;

/** The "me" tab: profile header and the personal-center rows. */
@SuppressWarnings("deprecation")
public class MyFragment extends Fragment {
    /** Rows: the entries registered under "personal_center"; a tapped row runs its entry. */
    public BaseQuickAdapter<ActionItem, BaseViewHolder> adapter =
            new BaseQuickAdapter<ActionItem, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, ActionItem item) {
                    TextView text = holder.getView(android.R.id.text1);
                    text.setText(item.b);
                    // Only the left and right slots are used. The right slot shows metab_new_dot
                    // when enabled is true, and a 0 id leaves a slot empty.
                    text.setCompoundDrawablesWithIntrinsicBounds(item.a, 0, item.enabled ? R.drawable.metab_new_dot : 0, 0);
                }
            };

    private ProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileBinding binding = ProfileBinding.inflate(inflater, container, false);
        UserInfoEntity user = ChatConfig.getUserInfo();
        binding.nameTv.setText(user.name);
        // An empty uid skips the avatar call, leaving the view as inflated.
        if (!TextUtils.isEmpty(user.uid)) binding.avatarView.showAvatar(user.uid, (byte) 1);
        binding.avatarView.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyInfoActivity.class)));
        binding.nameTv.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyInfoActivity.class)));
        binding.qrIv.setOnClickListener(v -> startActivity(new Intent(getActivity(), UserQrActivity.class)));
        // Kept in the field because onResume writes the name again; onResume therefore relies on
        // onCreateView having run first.
        this.binding = binding;
        // The server's module list, kept for the next start (the modules register at start-up); a module
        // the user turned on or off in Modules keeps that choice.
        CommonModelHolder.model.getAppModules((code, msg, modules) -> {
            // A failed or null answer leaves the previously saved list untouched.
            if (code != 200 || modules == null) return;
            // For each saved module, any server module with the same sid takes the saved status,
            // so a saved chat module with status 0 sets the server's chat module to 0 too. Modules
            // only on the server keep the server's status, and saved ones the server no longer
            // lists are not written back.
            for (AppModule saved : ActivityTrackerHolder.getInstance().savedModules()) {
                for (AppModule module : modules) if (module.sid.equals(saved.sid)) module.status = saved.status;
            }
            ActivityTrackerHolder.getInstance().saveModules(modules);
        });
        // Every row comes from the registry and runs its own callback; the fragment adds no
        // behaviour per row.
        adapter.setOnItemClickListener((a, view, position) -> adapter.getItem(position).callback.onClick());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is read again from ChatConfig on every resume, so a change stored there while
        // the tab was away shows up.
        binding.nameTv.setText(ChatConfig.getUserInfo().name);
        loadMenus();
    }

    /** Reads the personal-center entries back from the app's registry, in its order; the version check marks the General row. */
    public void loadMenus() {
        List<ActionItem> rows = new ArrayList<>();
        for (Object item : ChatManager.instance.query(null, "personal_center")) {
            // Registered objects of other types are skipped, so the rows keep the registry's order
            // minus those.
            if (item instanceof ActionItem) rows.add((ActionItem) item);
        }
        adapter.setList(rows);
        CommonModelHolder.model.checkAppVersion(false, new b_2(this, 0));
    }
}
