package app.chat.filepick;

import app.config.DefaultSettings;

public abstract class DefaultsHolder {
    /**
     * One shared DefaultSettings instance, created when this class first loads.
     */
    public static final DefaultSettings defaults = new DefaultSettings();

    /** The chat screen that opened the file chooser. */
    public static final holders.ChatReferenceHolder referenceHolder = new holders.ChatReferenceHolder();
}
