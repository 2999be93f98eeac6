// Stand-in for the easy-adapter library's ViewHolder (obfuscated name): a RecyclerView holder of one item view.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends RecyclerView.ViewHolder {
    public c_2(View itemView) {
        super(itemView);
    }
}
