package db.prohibit;

/** Holds the one shared ProhibitWordMapper. */
public final class ProhibitWordMapperHolder {
    public static final ProhibitWordMapper instance = new ProhibitWordMapper();

    private ProhibitWordMapperHolder() {
    }
}
