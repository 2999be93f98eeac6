/*
 * Holds one shared AppDefaults instance, built with argument 0 when the class is first loaded.
 */
package com.chat.base.utils;

public abstract class Defaults {
    public static final AppDefaults instance = new AppDefaults(0);
}
