// Stand-in for the Google Cast SDK's binder proxy of the Cast service (internal side).
package castinternal;

public abstract class CastServiceProxy extends com.google.android.gms.internal.cast.a_2 {
}
