package app.config;

import java.lang.ref.Reference;

/**
 * Shared file-pick state: the chat screen a picked file is sent to, cleared after one send.
 */
public final class DefaultSettings {
    public Reference reference;
}
