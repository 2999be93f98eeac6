/*
 * Holds one CommonModel, created at class initialisation and shared statically.
 */
package com.chat.base.common;

public abstract class CommonModelHolder {
    public static final CommonModel model;

    static {
        model = new CommonModel();
    }
}
