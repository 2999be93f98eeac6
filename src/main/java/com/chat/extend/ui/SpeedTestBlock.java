package com.chat.extend.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of one speed test of CheckNetActivity, launched in its lifecycle scope: kind 0
 * tests the status rows (currentStatusSpeedTest), any other kind the lines (networkSpeedTest).
 */
public final class SpeedTestBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final List items;
    public final CheckNetActivity activity;
    public final int kind;

    public SpeedTestBlock(List items, CheckNetActivity activity, int kind) {
        this.items = items;
        this.activity = activity;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            return activity.currentStatusSpeedTest(items, continuation);
        }
        return CheckNetClickListenerKt.networkSpeedTest(activity, items, continuation);
    }
}
