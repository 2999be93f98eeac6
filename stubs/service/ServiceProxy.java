// Stand-in for a Play services AIDL proxy: the remote binder (b) and its interface descriptor (c).
package service;

import android.os.IBinder;

public class ServiceProxy {
    public final IBinder b;
    public final String c;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.b = binder;
        this.c = descriptor;
    }
}
