// Stand-in for androidx core's InputConnectionCompat.OnCommitContentListener (shrunk name):
// f() = onCommitContent(inputContentInfo, flags, opts).
package w3;

import android.os.Bundle;

public interface b_2 {
    boolean f(al.b_2 inputContentInfo, int flags, Bundle opts);
}
