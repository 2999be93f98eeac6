/*
 * Builds each screen in onCreate as a vertical layout, with the inflated title bar on top and the
 * subclass's binding root filling the rest. After the content is set, the subclass fills the title
 * and may supply right-button text; when both are empty the bar is hidden entirely. The four init
 * hooks run next, so fields set in initPresenter are ready in initView, and views set up in
 * initView are ready in initData and initListener. The static click handlers forward to
 * hideSoftKeyboard, finish or rightLayoutClick.
 */
package com.chat.base.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;

import ui.binding.WkTitleBarBinding;

/**
 * Base of the app's screens: a title bar (back button, title, right text button with a loading
 * indicator) above the screen's view binding. Subclasses give the binding and fill the title;
 * the lifecycle calls initPresenter, initView, initData and initListener in that order.
 */
public abstract class WKBaseActivity<VB extends ViewBinding> extends f0_2 {
    public VB wkVBinding;
    public TextView titleTv;
    public TextView rightTv;
    public ImageView backIv;
    public ProgressBar rightLoading;
    public LinearLayout titleBar;

    /**
     * Called once in onCreate, before the layout is built.
     */
    public abstract VB getViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wkVBinding = getViewBinding();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = buildTitleBar();
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A null binding is allowed, and an empty FrameLayout takes its place.
        View content = wkVBinding != null ? wkVBinding.getRoot() : new FrameLayout(this);
        // Height 0 with weight 1 makes the content take all the height the title bar leaves.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // setTitle runs before the visibility check below, so a title set here keeps the bar
        // visible.
        setTitle(titleTv);
        String rightText = getRightTvText(rightTv);
        if (!TextUtils.isEmpty(rightText)) {
            rightTv.setText(rightText);
            rightTv.setVisibility(View.VISIBLE);
        }
        // When both are empty, for example on a screen that overrides neither setTitle nor
        // getRightTvText, the whole bar is hidden, back button included.
        if (TextUtils.isEmpty(titleTv.getText()) && TextUtils.isEmpty(rightText)) {
            titleBar.setVisibility(View.GONE);
        }
        initPresenter();
        initView();
        initData();
        initListener();
    }

    /** The title bar of wk_title_bar_layout: back, title, and the right text with its loading indicator. */
    private LinearLayout buildTitleBar() {
        // The title bar's views are looked up by id and stored in the fields, so every later
        // title-bar method depends on this having run in onCreate.
        LinearLayout bar = WkTitleBarBinding.inflate(getLayoutInflater()).rootView;
        backIv = bar.findViewById(R.id.backIv);
        backIv.setOnClickListener(new ActivityClickDispatcher(this, 0));
        titleTv = bar.findViewById(R.id.titleCenterTv);
        rightLoading = bar.findViewById(R.id.titleRightLoadingIv);
        rightTv = bar.findViewById(R.id.titleRightTv);
        rightTv.setOnClickListener(new ActivityClickDispatcher(this, 1));
        return bar;
    }

    public void initPresenter() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /** Fills the title bar's title. */
    public void setTitle(TextView titleTv) {
    }

    /** Text of the title bar's right button; empty for none. */
    public String getRightTvText(TextView textView) {
        return "";
    }

    /** The title bar's right button was tapped. */
    public void rightLayoutClick() {
    }

    public void hideTitleRightView() {
        rightTv.setVisibility(View.GONE);
    }

    public void showOrHideRightBtn(boolean show) {
        rightTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showTitleRightLoading() {
        rightTv.setVisibility(View.GONE);
        rightLoading.setVisibility(View.VISIBLE);
    }

    public void hideTitleRightLoading() {
        rightLoading.setVisibility(View.GONE);
        // The right text comes back only if it has text, so a screen without a right button stays
        // without one.
        if (!TextUtils.isEmpty(rightTv.getText())) {
            rightTv.setVisibility(View.VISIBLE);
        }
    }

    public void initAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Every list set up this way is a vertical linear list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void showToast(String text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        // Shown near the top, 400 pixels down.
        toast.setGravity(Gravity.TOP, 0, 400);
        toast.show();
    }

    public void showToast(int textId) {
        showToast(getString(textId));
    }

    /** Message dialog with a single confirm button. */
    public void showSingleBtnDialog(String content) {
        new AlertDialog.Builder(this).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
    }

    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            // With no focused view a fresh View is used, whose window token is null.
            view = new View(this);
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Back button. */
    public static void onFirstViewClick(WKBaseActivity activity, View v) {
        activity.hideSoftKeyboard();
        activity.finish();
    }

    /** Right button. */
    public static void onSecondViewClick(WKBaseActivity activity, View v) {
        activity.rightLayoutClick();
    }

    public static void onThirdViewClick(WKBaseActivity activity, View v) {
        // Does the same as onSecondViewClick.
        activity.rightLayoutClick();
    }

    public static void onFourthViewClick(WKBaseActivity activity, View v) {
        activity.hideSoftKeyboard();
    }

    public static void onOtherViewClick(WKBaseActivity activity, View v) {
    }
}
