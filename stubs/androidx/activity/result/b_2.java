// Stand-in for androidx activity's activity result (obfuscated name): same data as ActivityResult.
package androidx.activity.result;

import android.content.Intent;

public class b_2 extends ActivityResult {
    public b_2(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
