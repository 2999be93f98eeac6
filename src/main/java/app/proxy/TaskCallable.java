/*
 * Bundles several unrelated background jobs into one Callable: the constructor stores a target and
 * a kind, and call casts target to the type that kind expects and runs that job. The jobs range
 * from pinging a proxy URL, through flushing pending records and registering date codecs, to
 * opening a shared-preferences file. Only the ping and the preferences job return a value; the
 * others return null.
 */
package app.proxy;

import android.content.Context;

import com.amap.api.mapcore.util.g6_2;
import com.danikula.videocache.ProxyCacheException;

import app.bridge.DateCodec;
import app.gallery.glide.IndexedProvider;
import app.media3.SerializerRegistry;
import app.net.PendingRecorder;

import codec.SqlDateCodec;
import codec.TimeCodec;

import proxy.PopupItem;

import recorder.QueuedRecorder;

import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    /**
     * Untyped; a kind paired with the wrong type fails with ClassCastException.
     */
    public final Object target;
    public final int kind;
    public TaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    public final Object call() throws IOException {
        switch(kind){
            case 0: {
                //parameter=(PopupItem)
                boolean pinged;
                String obj_url,msg_ping_response;
                AppDefaults source;
                pinged = false;
                obj_url = ((PopupItem)target).getUrl();
                source = new AppDefaults(obj_url, new IndexedProvider(22), new IndexedProvider(3), null, null);
                try {
                    byte[] expectedResponse,response;
                    expectedResponse = "ping ok".getBytes();
                    // The buffer fits exactly the expected reply, 7 bytes for "ping ok". A short
                    // read leaves zeros in its tail, so the comparison fails and pinged stays
                    // false.
                    response = new byte[expectedResponse.length];

                    source.open(0);
                    source.read(response);

                    pinged = Arrays.equals(expectedResponse, response);
                    msg_ping_response = new String(response);
                    androidx.camera.core.impl.utils.e_2.y("Ping response: `" + msg_ping_response + "`, pinged? " + pinged);
                } catch (ProxyCacheException e) {
                    // Only ProxyCacheException is caught and logged, leaving pinged false; the
                    // source is closed either way.
                    androidx.camera.core.impl.utils.e_2.x("Error reading ping response", e);
                } finally {
                    source.close();
                }
                return pinged;
            }
            case 1: {
                //parameter=(g6_2)
                g6_2 holder = (g6_2)target;
                synchronized (holder) {
                    // Everything runs under the holder's monitor. Nothing happens without i;
                    // otherwise r runs, and when q reports true, n runs and l is reset to 0. Kinds
                    // 3 and 4 follow the same steps through named members.
                    if (holder.i != null) {
                        holder.r();
                        if (holder.q()) {
                            holder.n();
                            holder.l = 0;
                        }
                    }
                }
                return null;
            }
            case 2: {
                //parameter=(SerializerRegistry)
                com.alibaba.fastjson.util.l_2 config = ((SerializerRegistry)target).serializers;

                // register the base type converter
                config.b(Timestamp.class, SqlDateCodec.timestampInstance);
                // java.sql.Date and java.util.Date are mapped to different codecs, so the latter
                // needs its fully qualified name here.
                config.b(Date.class, SqlDateCodec.dateInstance);
                config.b(Time.class, TimeCodec.instance);
                config.b(java.util.Date.class, DateCodec.instance);
                return null;
            }
            case 3: {
                //parameter=(PendingRecorder)
                PendingRecorder holder = (PendingRecorder)target;
                synchronized (holder) {
                    if (holder.client != null) {
                        holder.update();
                        if (holder.shouldFlush()) {
                            holder.flush();
                            // pendingCount is reset only when a flush happened.
                            holder.pendingCount = 0;
                        }
                    }
                }
                return null;
            }
            case 4: {
                //parameter=(QueuedRecorder)
                QueuedRecorder media_holder = (QueuedRecorder)target;
                synchronized (media_holder) {
                    if (media_holder.client != null) {
                        media_holder.update();
                        if (media_holder.shouldFlush()) {
                            media_holder.flush();
                            media_holder.pendingCount = 0;
                        }
                    }
                }
                return null;
            }
            default:
                //parameter=(Context)
                return ((Context)target).getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
        }
    }
}
