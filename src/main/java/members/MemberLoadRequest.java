package members;

import java.util.ArrayList;
import java.util.List;

/**
 * A page request for a group's members: the screen that asked and the members it already shows,
 * handed back with the loaded page.
 */
public class MemberLoadRequest {
    public final Object activity;
    public final List<Object> members;

    public MemberLoadRequest(Object activity, List<?> members) {
        this.activity = activity;
        this.members = members == null ? new ArrayList<>() : new ArrayList<>(members);
    }
}
