// Stand-in for a kotlinx.serialization builder lambda (obfuscated name): mode 1 gives the built descriptor the owner's annotations.
package com.canhub.cropper;

import app.serialization.DescriptorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import support.SingletonOwner;

public final class q_2 implements Function1<Object, Object> {
    public final SingletonOwner owner;
    public final int mode;

    public q_2(SingletonOwner owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object builder) {
        if (mode == 1) {
            ((DescriptorBuilder) builder).annotations = owner.annotations;
        }
        return Unit.INSTANCE;
    }
}
