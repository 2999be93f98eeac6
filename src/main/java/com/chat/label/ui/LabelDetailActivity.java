package com.chat.label.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.label.entity.Label;
import com.chat.label.entity.LabelMember;
import com.chat.base.utils.ClickCallback;
import com.chat.base.utils.DialogUtils;
import com.chat.rtc.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ModelHolder;
import app.ui.listeners.ApiResultListener;
import app.callback.ResultCallback;
import app.dispatch2.TouchDispatcher;
import dialogs.DeleteLabelCallback;
import label.ui.LabelMemberClickListener;
import label.ui.LabelService;

/**
 * One contact label and its members: a new label from the chosen contacts ("list" extra), or the
 * label of the "id" extra. Its name and members are saved to the server; a saved label can be deleted.
 */
public class LabelDetailActivity extends WKBaseActivity<ViewBinding> {
    private View root;
    private EditText nameEt;

    @Override
    public ViewBinding getViewBinding() {
        root = getLayoutInflater().inflate(R.layout.act_label_detail_layout, null);
        nameEt = root.findViewById(R.id.nameEt);
        return () -> root;
    }

    public String authCode = "";

    /** Member rows of the label: the real members, then the "-1" (add) and "-2" (remove) rows. */
    private final BaseQuickAdapter<LabelMember, BaseViewHolder> memberAdapter =
            new BaseQuickAdapter<LabelMember, BaseViewHolder>(R.layout.item_group_detail_member) {
                @Override
                protected void convert(BaseViewHolder holder, LabelMember item) {
                    String text = item.getRemark() != null && !item.getRemark().isEmpty() ? item.getRemark() : item.getName();
                    if (item.isShowDelete()) text = getString(R.string.label_remove_one, text);
                    holder.setText(R.id.nameTv, text == null ? "" : text);
                }
            };

    /** Number of real members shown (the placeholder rows are not counted). */
    public int memberCount;

    public BaseQuickAdapter<LabelMember, BaseViewHolder> getMemberAdapter() {
        return memberAdapter;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.str_label);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.label_save);
    }

    @Override
    public void initView() {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        initAdapter(list, memberAdapter);
        memberAdapter.setOnItemClickListener(new LabelMemberClickListener(this)::onItemClick);
        // a touch on the list outside the rows leaves delete mode
        list.setOnTouchListener(new TouchDispatcher(this, 5));
        root.findViewById(R.id.deleteBtn).setOnClickListener(v -> showDialog(getString(R.string.label_delete_confirm), which -> {
            if (which == 1) delete();
        }));
    }

    /** A new label lists the chosen contacts; a saved one is read from the server. */
    @Override
    public void initData() {
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            List<?> chosen = getIntent().getParcelableArrayListExtra("list");
            showMembers(chosen == null ? new ArrayList<>() : chosen);
            return;
        }
        nameEt.setText(getIntent().getStringExtra("name"));
        root.findViewById(R.id.deleteBtn).setVisibility(View.VISIBLE);
        ModelHolder.instance.request(WKBaseModel.createService(LabelService.class).label(id), new WKBaseModel.IRequestResultListener<Label>() {
            @Override
            public void onSuccess(Label label) {
                nameEt.setText(label.name);
                showMembers(label.members);
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /** Shows these members (contacts chosen, or the label's {uid, name} rows), then the add and remove rows. */
    public void showMembers(List<?> members) {
        List<LabelMember> rows = new ArrayList<>();
        for (Object item : members) {
            LabelMember member = new LabelMember();
            if (item instanceof WKChannel) {
                member.setUid(((WKChannel) item).channelID);
                WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(member.getUid(), (byte) 1);
                member.setName(channel != null ? channel.channelName : ((WKChannel) item).channelName);
                member.setRemark(channel != null ? channel.channelRemark : null);
            } else {
                member.setUid(String.valueOf(((Map<?, ?>) item).get("uid")));
                WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(member.getUid(), (byte) 1);
                Object name = ((Map<?, ?>) item).get("name");
                member.setName(name == null ? "" : String.valueOf(name));
                if (channel != null) member.setName(channel.channelName);
                if (channel != null) member.setRemark(channel.channelRemark);
            }
            rows.add(member);
        }
        rows.add(placeholder("-1", getString(R.string.label_add_member)));
        rows.add(placeholder("-2", getString(R.string.label_remove_member)));
        memberAdapter.setList(rows);
        updateMemberCount();
    }

    private static LabelMember placeholder(String uid, String name) {
        LabelMember member = new LabelMember();
        member.setUid(uid);
        member.setName(name);
        return member;
    }

    /** Recounts the real members after rows were added or removed. */
    public void updateMemberCount() {
        int count = 0;
        for (LabelMember m : memberAdapter.getData()) {
            if (!"-1".equals(m.getUid()) && !"-2".equals(m.getUid())) count++;
        }
        memberCount = count;
        ((TextView) root.findViewById(R.id.countTv)).setText(getString(R.string.label_member_count, count));
    }

    /** Save: a name and at least one member are needed; the label is created or updated. */
    @Override
    public void rightLayoutClick() {
        String name = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.label_name_empty);
            return;
        }
        List<String> uids = new ArrayList<>();
        for (LabelMember m : memberAdapter.getData()) {
            if (!"-1".equals(m.getUid()) && !"-2".equals(m.getUid())) uids.add(m.getUid());
        }
        JSONObject body = new JSONObject();
        body.put("name", name);
        body.put("member_uids", uids);
        String id = getIntent().getStringExtra("id");
        LabelService service = WKBaseModel.createService(LabelService.class);
        ModelHolder.instance.request(id == null ? service.addLabel(body) : service.updateLabel(id, body), new WKBaseModel.IRequestResultListener<Label>() {
            @Override
            public void onSuccess(Label label) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("id", label.id));
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /** Deletes the label on the server; then the list is told to drop it (DeleteLabelCallback). */
    private void delete() {
        String id = getIntent().getStringExtra("id");
        ModelHolder.instance.request(WKBaseModel.createService(LabelService.class).deleteLabel(id), new ApiResultListener(new ResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                if (code != 200) showToast(msg);
                else new DeleteLabelCallback(LabelDetailActivity.this).onClick(1);
            }
        }, 0));
    }

    /** Answer of the screen's confirmation dialog: the sure button (1) closes the screen. */
    public static void handleClick(LabelDetailActivity activity, int code) {
        if (code == 1) {
            activity.finish();
        }
    }

    /** Confirmation dialog whose sure button runs the callback. */
    public void showDialog(String content, ClickCallback callback) {
        DialogUtils.showDialog(this, "", content, true, getString(android.R.string.cancel), getString(android.R.string.ok), 0, callback);
    }
}
