/*
 * Holds one shared ChatForwardHelper, built at class load with target mode 0 and unrestricted.
 */
package app.chatui;

public abstract class DefaultForwardState {

    public static final ChatForwardHelper defaults;

    static {
        ChatForwardHelper helper = new ChatForwardHelper();
        helper.targetMode = 0;
        helper.isRestricted = false;
        defaults = helper;
    }
}
