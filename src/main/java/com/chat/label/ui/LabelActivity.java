package com.chat.label.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.b_2;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.j_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.label.entity.Label;
import com.chat.rtc.R;

import java.util.ArrayList;
import java.util.List;

import api.ModelHolder;
import app.ui.binding.CommonListBinding;

import chatmodel.ListCallbackHolder;
import label.ui.LabelActivityCallbacks;
import label.ui.LabelService;
import manager.ChatManager;

/**
 * The user's contact labels. A tap on a label opens its detail screen; the right button picks
 * contacts for a new label. One LabelActivityCallbacks takes the taps, the picked contacts and the
 * detail screen's result.
 */
public class LabelActivity extends WKBaseActivity<CommonListBinding> {
    /** The label list. */
    public RecyclerView recyclerView;

    @Override
    public CommonListBinding getViewBinding() {
        CommonListBinding binding = CommonListBinding.inflate(getLayoutInflater());
        recyclerView = binding.recyclerView;
        return binding;
    }

    /** Label rows: name and member count. */
    public final j_2 adapter = new j_2(com.funny.chat.R.layout.item_group_detail_member, new ArrayList()) {
        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            Label label = (Label) item;
            holder.setText(com.funny.chat.R.id.nameTv, (label.name == null ? "" : label.name) + "(" + label.count + ")");
        }
    };

    public final LabelActivityCallbacks callbacks = new LabelActivityCallbacks(this);

    /** Starts the label detail screen; its result comes back to handleResult. */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new t0_2(3), callbacks);

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.str_label);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.str_new_label);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(callbacks);
    }

    /** The user's labels from the server. */
    @Override
    public void initData() {
        ModelHolder.instance.request(WKBaseModel.createService(LabelService.class).labels(), new WKBaseModel.IRequestResultListener<List<Label>>() {
            @Override
            public void onSuccess(List<Label> result) {
                adapter.setList(result);
                wkVBinding.nodataTv.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /** New label: the contacts chooser hands the picked contacts to callbacks.onLoaded. */
    @Override
    public void rightLayoutClick() {
        ChatManager.instance.dispatch(new ListCallbackHolder(new ArrayList(), callbacks), "choose_contacts");
    }

    /**
     * Result of the label detail screen: a label deleted there ("delete" with its "id") leaves the
     * list; a label saved there reloads it.
     */
    public static void handleResult(LabelActivity activity, b_2 result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        if (!data.getBooleanExtra("delete", false)) {
            activity.initData();
            return;
        }
        String id = data.getStringExtra("id");
        for (int i = 0; i < activity.adapter.getData().size(); i++) {
            Label label = (Label) activity.adapter.getData().get(i);
            if (id != null && id.equals(label.id)) {
                activity.adapter.removeAt(i);
                return;
            }
        }
    }
}
