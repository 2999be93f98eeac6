/*
 * Fills the adapter from the module list saved in ActivityTrackerHolder. A tap flips that module's
 * status, saves the whole list back and redraws the row. The row's second line reads
 * ActivityTracker.isModuleEnabled for the module.
 */
package com.chat.uikit.setting;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.entity.AppModule;
import com.funny.chat.R;

import java.util.ArrayList;

import appcore.ActivityTracker;
import appcore.ActivityTrackerHolder;

/** The modules the server offers; a tap turns one on or off from the next start. */
public class ModulesActivity extends WKBaseActivity<ViewBinding> {
    public final BaseQuickAdapter<AppModule, BaseViewHolder> adapter =
            new BaseQuickAdapter<AppModule, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(BaseViewHolder holder, AppModule item) {
                    ((TextView) holder.getView(android.R.id.text1)).setText(item.name);
                    ((TextView) holder.getView(android.R.id.text2)).setText(ActivityTracker.isModuleEnabled(item)
                            ? R.string.metab_dark_on : R.string.metab_dark_off);
                }
            };

    private View root;

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout with no parent and returns a binding lambda whose root is that view;
        // initView reads root, so root has to be set here first.
        root = getLayoutInflater().inflate(R.layout.act_modules_layout, null);
        return () -> root;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_modules);
    }

    @Override
    public void initView() {
        initAdapter(root.findViewById(R.id.recyclerView), adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            AppModule module = adapter.getItem(position);
            // Any status other than 1 becomes 1: 0 gives 1, 1 gives 0, and 2 gives 1.
            module.status = module.status == 1 ? 0 : 1;
            // The entire adapter list is saved, not only the tapped module, so every module's
            // status is written on each tap.
            ActivityTrackerHolder.getInstance().saveModules(adapter.getData());
            adapter.notifyItemChanged(position);
        });
        // The saved modules are copied into a new ArrayList before they are handed to the adapter.
        adapter.setList(new ArrayList<>(ActivityTrackerHolder.getInstance().savedModules()));
    }
}
