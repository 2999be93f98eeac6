// Stand-in for Guava's SettableFuture (obfuscated name): a future completed by set / setException.
package com.google.common.util.concurrent;

public class z0 extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
