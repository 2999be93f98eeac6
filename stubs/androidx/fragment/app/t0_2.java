// Stand-in for androidx's start-activity-for-result contract (obfuscated name): the Intent in, the result out.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.b_2;
import androidx.activity.result.contract.ActivityResultContract;

public class t0_2 extends ActivityResultContract<Intent, ActivityResult> {
    public final int kind;

    public t0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new b_2(resultCode, intent);
    }
}
