// Stand-in for the Mi push client-info key enum: only the members this app calls.
package com.xiaomi.push;

public enum hr {
    AppIsInstalledList(1);

    private final int value;

    hr(int value) {
        this.value = value;
    }

    public int a() {
        return value;
    }
}
