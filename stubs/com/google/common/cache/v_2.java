// Stand-in for Guava cache's LoadingValueReference (shrunk name): b is the future of the loading value.
package com.google.common.cache;

import com.google.common.util.concurrent.SettableFuture;

import org.jspecify.annotations.Nullable;

public class v_2 {
    public final SettableFuture<@Nullable Object> b = SettableFuture.create();
}
