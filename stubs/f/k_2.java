// Stand-in for androidx appcompat's AlertDialog (obfuscated name): a platform alert dialog.
package f;

import android.content.Context;

public class k_2 extends android.app.AlertDialog {
    public k_2(Context context) {
        super(context);
    }
}
