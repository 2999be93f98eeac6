// Stand-in for the Play services dynamic-module version policy.
package app.support;

import android.content.Context;

public interface AnimatorProvider {
    VersionCompareResult compareVersions(Context context, String moduleId, VersionResolver versions);
}
