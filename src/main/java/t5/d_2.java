package t5;

import com.chat.groupmanage.ui.GroupHeaderActivity;

/** Holds the group header screen an upload result is reported to. */
public class d_2 {
    public final GroupHeaderActivity b;

    public d_2(GroupHeaderActivity activity) {
        this.b = activity;
    }
}
