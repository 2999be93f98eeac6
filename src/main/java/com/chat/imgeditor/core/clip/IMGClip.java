package com.chat.imgeditor.core.clip;

/** The crop frame of the image editor. */
public interface IMGClip {
    /** The frame edge or corner being dragged. */
    enum Anchor {
        LEFT, TOP, RIGHT, BOTTOM, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
    }
}
