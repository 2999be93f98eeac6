package chatmsg;

/** Message type helpers. */
public final class MsgTypes {
    private MsgTypes() {
    }

    /** System (notice) messages use the type range 1000..2000. */
    public static boolean isSystemType(int type) {
        return type >= 1000 && type <= 2000;
    }
}
