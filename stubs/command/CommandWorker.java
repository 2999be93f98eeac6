// Stand-in for the vivo push CommandWorker: the worker's context, name and resolved receiver class,
// the message method ids, and the receiver lookup through the package manager.
package command;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommandWorker {
    /** Method ids that carry a pass-through or notification message. */
    public static final Set<Integer> messageMethods = new HashSet<>(Arrays.asList(3, 4, 5));

    public Object context;
    public String workerName;
    public String receiverClass;

    public CommandWorker(Context context, String workerName) {
        this.context = context;
        this.workerName = workerName;
    }

    /** The first broadcast receiver of packageName that handles action, or null. */
    public static String findReceiver(Context context, String packageName, String action) {
        if (context == null || action == null) return null;
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 64);
        if (list == null || list.isEmpty() || list.get(0).activityInfo == null) return null;
        return list.get(0).activityInfo.name;
    }
}
