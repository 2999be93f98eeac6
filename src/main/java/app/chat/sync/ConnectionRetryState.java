/*
 * Mutable holder of a service reference, a timestamp and three int counters.
 */
package app.chat.sync;

import com.xiaomi.push.service.XMPushService;

public final class ConnectionRetryState {

    public XMPushService service;

    public long lastTime;
    public int failCount;
    public int state;

    public int retryCount;
}
