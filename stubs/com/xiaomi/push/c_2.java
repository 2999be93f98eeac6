// Stand-in for the push SDK's scheduled job (obfuscated name): a Runnable with a job id.
package com.xiaomi.push;

public abstract class c_2 implements Runnable {
    /** The job id. */
    public abstract int a();
}
