package app.ui.effects;

/** Names shared by the effect helpers. */
public final class Constants {
    private Constants() {
    }

    /** Shared-preferences settings. */
    public static final class CommonConstant {
        /** File name of the common shared preferences. */
        public static final String sharedPreferencesName = "common_settings";

        private CommonConstant() {
        }
    }
}
