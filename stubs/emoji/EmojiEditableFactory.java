// Stand-in for emoji2's EditableFactory: one shared factory; the DynamicLayout watcher class is looked up by the caller.
package emoji;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class<?> watcherClass;
}
