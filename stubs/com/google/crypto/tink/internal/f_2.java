// Stand-in for an obfuscated library class the app uses as a local media stream holder (a: the MediaStream,
// b: its source info, c: its attributes), as a renderer sink, and as a serial task executor.
package com.google.crypto.tink.internal;

import org.webrtc.MediaStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f_2 {
    public Object a;
    public Object b;
    public Object c;
    public final List<Object> renderers = new ArrayList<>();
    private ExecutorService executor;

    public f_2() {
    }

    public f_2(Object stream, Object source, Object attributes) {
        this.a = stream;
        this.b = source;
        this.c = attributes;
    }

    /** Whether the stream has an audio track. */
    public boolean h() {
        return a instanceof MediaStream && !((MediaStream) a).audioTracks.isEmpty();
    }

    /** Whether the stream has a video track. */
    public boolean i() {
        return a instanceof MediaStream && !((MediaStream) a).videoTracks.isEmpty();
    }

    /** Attaches a renderer view to this stream. */
    public void b(Object renderer) {
        if (renderer != null && !renderers.contains(renderer)) renderers.add(renderer);
    }

    /** Runs the task on this holder's single background thread. */
    public synchronized void d(Runnable task) {
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
    }
}
