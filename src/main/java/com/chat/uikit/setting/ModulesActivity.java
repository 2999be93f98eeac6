package com.chat.uikit.setting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.entity.AppModule;
import com.funny.chat.R;

import java.util.ArrayList;

import appcore.ActivityTracker;
import appcore.ActivityTrackerHolder;

/** The modules the server offers; a tap turns one on or off from the next start. */
public class ModulesActivity extends q_2 {
    public final BaseQuickAdapter<AppModule, BaseViewHolder> adapter =
            new BaseQuickAdapter<AppModule, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(BaseViewHolder holder, AppModule item) {
                    ((TextView) holder.getView(android.R.id.text1)).setText(item.name);
                    ((TextView) holder.getView(android.R.id.text2)).setText(ActivityTracker.isModuleEnabled(item)
                            ? R.string.metab_dark_on : R.string.metab_dark_off);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_modules_layout);
        setTitle(R.string.metab_modules);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            AppModule module = adapter.getItem(position);
            module.status = module.status == 1 ? 0 : 1;
            ActivityTrackerHolder.getInstance().saveModules(adapter.getData());
            adapter.notifyItemChanged(position);
        });
        adapter.setList(new ArrayList<>(ActivityTrackerHolder.getInstance().savedModules()));
    }
}
