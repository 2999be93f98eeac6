// Stand-in for the Play services dynamic-module version source (local and remote module versions).
package app.support;

import android.content.Context;

public interface VersionResolver {
    int localVersion(Context context, String moduleId);

    int remoteVersion(Context context, String moduleId, boolean forceStaging);
}
