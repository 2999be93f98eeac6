package t5;

import com.chat.groupmanage.ui.GroupHeaderActivity;

/** Holds the group header screen an upload result is reported to. */
public class GroupHeaderUploadTarget {
    public final GroupHeaderActivity activity;

    public GroupHeaderUploadTarget(GroupHeaderActivity activity) {
        this.activity = activity;
    }
}
