/*
 * Holds one shared SharedHelper, created when the class is first initialised.
 */
package constants;

import app.net.SharedHelper;

public abstract class Constants {
    public static final SharedHelper HELPER = new SharedHelper();
}
