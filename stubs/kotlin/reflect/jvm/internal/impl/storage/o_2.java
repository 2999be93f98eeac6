// Stand-in for kotlin-reflect's storage lock (obfuscated name): lock and unlock.
package kotlin.reflect.jvm.internal.impl.storage;

public interface o_2 {
    void lock();

    void unlock();
}
