// Stand-in for Glide's EncodeStrategy.
package com.bumptech.glide.load;

public enum EncodeStrategy {
    SOURCE, TRANSFORMED, NONE;

    public boolean isEncodeSource() {
        return this == SOURCE;
    }
}
