package theme;

/** Colours of the chat popup menus: accentColor fills the focused item's background. */
public final class PopupColors {
    public static int accentColor = 0x1A000000;

    private PopupColors() {
    }
}
