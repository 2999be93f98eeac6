// Stand-in for Glide's EngineResource (obfuscated z_2): a resource with its size in bytes.
package com.bumptech.glide.load.engine;

public class z_2 implements Resource<Object> {
    private final Object value;
    private final int size;

    public z_2(Object value, int size) {
        this.value = value;
        this.size = size;
    }

    @Override
    public Object get() {
        return value;
    }

    public int getSize() {
        return size;
    }

    @Override
    public void recycle() {
    }
}
