package com.chat.advanced.ui;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;

/** 消息提醒: reminder settings of one chat (extras "channelID", "channelType" as a byte). */
public class MsgRemindActivity extends WKBaseActivity<ViewBinding> {
    public String channelID;
    public byte channelType;

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelID = getIntent().getStringExtra("channelID");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
    }
}
