// Stand-in for androidx lifecycle's LifecycleOwner (obfuscated name): marks a lifecycle owner.
package androidx.lifecycle;

public interface v_2 {
}
