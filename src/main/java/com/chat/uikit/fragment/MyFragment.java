package com.chat.uikit.fragment;

import android.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** The "me" tab: profile header and the personal-center rows. */
public class MyFragment extends Fragment {
    public BaseQuickAdapter adapter;
}
