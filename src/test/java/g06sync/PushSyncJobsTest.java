/*
 * Runs the push service's jobs one at a time against a stub service. The stub's overrides append
 * disconnects, reconnects, scheduled and cancelled timeouts and results to a list instead of
 * acting. Clients are entered in the shared ChannelRegistry singleton, so each test that registers
 * one uses its own channel id. PendingMessages is static state too: it is filled before a state
 * change and checked empty after.
 */
package g06sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import app.chat.sync.BindClientJob;
import app.chat.sync.BindStatsJob;
import app.chat.sync.BindTimeoutJob;
import app.chat.sync.BucketChangeListener;
import app.chat.sync.ChannelRegistry;
import app.chat.sync.ChatMsgItem;
import app.chat.sync.ClientChannel;
import app.chat.sync.LongClickCallback;
import app.chat.sync.PacketJob;
import app.chat.sync.PeerCheck;
import app.chat.sync.PendingMessages;
import com.xiaomi.push.b0_2;
import com.xiaomi.push.e0_2;
import com.xiaomi.push.fh_2;
import com.xiaomi.push.fi;
import com.xiaomi.push.k1_2;
import com.xiaomi.push.o1_2;
import com.xiaomi.push.o2_2;
import com.xiaomi.push.r2_2;
import com.xiaomi.push.s0_2;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.ap;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The push service's jobs: bind, rebind, bind timeout, bind stats, peers, packets, buckets, state changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushSyncJobsTest {

    /** A push service with a connection up; records what the jobs ask of it. */
    static class Service extends XMPushService {
        /**
         * Entries look like "schedule <description> <delay>" or "result <code> <chid>", and the
         * assertions compare them whole.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * Sets up k with a LongClickCallback inside; the bucket test later reads its host there,
         * and the other tests read its sent and unbound lists.
         */
        Service() {
            k = new o1_2();
            k.k = new LongClickCallback();
        }

        @Override public boolean x() { return true; }
        @Override public void h(int reason, Exception e) { calls.add("disconnect " + reason); }
        @Override public void p(boolean force) { calls.add("reconnect"); }
        /**
         * The cast means that only BindTimeoutJob instances may be scheduled or cancelled in these
         * tests.
         */
        @Override public void n(Object job, long delay) { calls.add("schedule " + ((BindTimeoutJob) job).getDescription() + " " + delay); }
        @Override public void s(Object job) { calls.add("cancel " + ((BindTimeoutJob) job).getDescription()); }
        @Override public void i(int result, String chid, String userId, String reason, String extra) { calls.add("result " + result + " " + chid); }
    }

    /**
     * Sets owner and chid, and account and userId, to the same values. The registry entry is what
     * lets BindClientJob find the client.
     */
    private static ClientChannel register(Service service, String chid, String user) {
        ClientChannel client = new ClientChannel();
        client.service = service;
        client.owner = client.chid = chid;
        client.account = client.userId = user;
        ChannelRegistry.Companion.getInstance().addEntry(client);
        return client;
    }

    @Test
    public void bindSendsThePacketOnceAndRebindUnbindsFirst() {
        Service service = new Service();
        ClientChannel client = register(service, "71", "u1");
        new BindClientJob(service, client, 0).run();
        // Mode 0 binds: the client is marked binding and one packet is sent.
        assertEquals(ap.c.binding, client.status);
        assertEquals(1, service.k.sent.size());
        new BindClientJob(service, client, 0).run();
        assertEquals("a second bind is ignored", 1, service.k.sent.size());

        // Mode 1 rebinds: the channel is first unbound, as "71/u1", and then the bind packet is
        // sent again.
        new BindClientJob(service, client, 1).run();
        assertEquals(List.of("71/u1"), service.k.unbound);
        assertEquals(2, service.k.sent.size());

        // A channel that is not registered is not bound.
        ChatMsgItem gone = new ChatMsgItem();
        gone.chid = "99";
        gone.userId = "u";
        // The item is marked unbind, and the sent count stays at 2.
        new BindClientJob(service, gone, 0).run();
        assertEquals(ap.c.unbind, gone.status);
        assertEquals(2, service.k.sent.size());
    }

    @Test
    public void bindingSchedulesTheTimeoutWhichUnbinds() {
        Service service = new Service();
        ChatMsgItem client = new ChatMsgItem(service);
        client.chid = "5";
        // Entering binding schedules the timeout for 60000 ms, and reaching binded cancels it.
        // That gives the two entries checked below.
        client.setStatus(ap.c.binding, 0, 0, null, null);
        client.setStatus(ap.c.binded, 0, 0, null, null);
        assertEquals(List.of("schedule bind time out. chid=5 60000", "cancel bind time out. chid=5"), service.calls);

        // Running the timeout directly unbinds the client with reason 21.
        client.bindTimeoutJob.run();
        assertEquals(ap.c.unbind, client.status);
        assertEquals(21, client.lastReason);
        ChatMsgItem same = new ChatMsgItem();
        same.chid = "5";
        // Timeout jobs compare equal by chid, so a job built for another item with chid "5"
        // matches.
        assertEquals(client.bindTimeoutJob, new BindTimeoutJob(same));
    }

    @Test
    public void bindStatsReportEachResultOnce() {
        ChatMsgItem client = new ChatMsgItem();
        client.chid = "200";
        client.userId = "u";
        // The reported list is shared, so counts are taken relative to its size before the test.
        int before = r2_2.a.getReported().size();
        int[] codes = {fh_2.BIND_SUCCESS.a(), fh_2.BIND_TIMEOUT.a(), fh_2.BIND_TCP_READ_TIMEOUT.a()};
        ap.c[] states = {ap.c.binded, ap.c.unbind, ap.c.unbind};
        int[] reasons = {0, 21, 17};
        for (int i = 0; i < 3; i++) {
            o2_2 stats = new o2_2();
            stats.b = client;
            stats.c_3 = new o1_2();
            stats.c_3.q = "host";
            stats.d = states[i];
            stats.e = reasons[i];
            stats.f = true;
            // The job removes its tracker from the client's list, which the next check confirms on
            // each turn.
            client.statsTrackers.add(stats);
            new BindStatsJob(stats).run();
            assertTrue(client.statsTrackers.isEmpty());
            fi event = r2_2.a.getReported().get(before + i);
            assertEquals(codes[i], event.a_8);
            // The chid "200" is carried as a byte, so it wraps to -56, the same value that (byte)
            // 200 gives.
            assertEquals((byte) 200, event.chid);
        }
        // A tracker left with its default fields reports nothing, so only three new events remain.
        o2_2 unreported = new o2_2();
        unreported.b = client;
        unreported.d = ap.c.binded;
        new BindStatsJob(unreported).run();
        assertEquals(before + 3, r2_2.a.getReported().size());
    }

    @Test
    public void peerJobsClearOnlyTheirPeerAndReportALostOne() {
        Service service = new Service();
        ClientChannel client = register(service, "73", "u3");
        Object oldPeer = new Object();
        client.peer = new Object();
        // The old peer does not match the current one, so the peer is kept.
        new BindStatsJob(new PeerCheck(client, oldPeer), 0).run();
        assertTrue(client.peer != null);
        new BindStatsJob(new PeerCheck(client, client.peer), 0).run();
        assertNull(client.peer);
        // Mode 1 with a lost peer reports result 2 for channel 73 to the service.
        new BindStatsJob(new PeerCheck(client, null), 1).run();
        assertEquals(List.of("result 2 73"), service.calls);
    }

    @Test
    public void packetsAreHandledOrSent() {
        Service service = new Service();
        service.m = new p_2(service, 0);
        k1_2 packet = new k1_2(new byte[]{1});
        // Mode 0 hands the packet to service.m, which keeps it in handled; mode 1 puts it in the
        // sent list instead.
        new PacketJob(service, packet, 0).run();
        assertSame(packet, service.m.handled.get(0));
        new PacketJob(service, packet, 1).run();
        assertSame(packet, service.k.sent.get(0));
        service.k = null;
        // With k gone, the job disconnects with reason 10 instead of sending.
        new PacketJob(service, packet, 1).run();
        assertEquals(List.of("disconnect 10"), service.calls);
    }

    @Test
    public void bucketChangeRefetchesHostsAtMostHourly() {
        Service service = new Service();
        e0_2 hosts = e0_2.b();
        BucketChangeListener listener = new BucketChangeListener();
        listener.service = service;
        s0_2 event = new s0_2();
        event.f = true;
        hosts.h("a.example", new b0_2("a.example"));
        // A bucket event without the change flag leaves the host table alone.
        listener.onBucketEvent(event);
        assertEquals("an unchanged bucket does nothing", 1, hosts.a.size());
        event.g = true;
        listener.onBucketEvent(event);
        // On a change the table is cleared, apart from a possible entry for the default host, and
        // the default host is set back on the stub.
        assertEquals(0, hosts.a.size() - (hosts.a.containsKey(LongClickCallback.defaultHost()) ? 1 : 0));
        assertEquals(LongClickCallback.defaultHost(), service.k.k.host);
        hosts.h("a.example", new b0_2("a.example"));
        // A second change within the hour does not clear the table again, so the re-added host
        // survives.
        listener.onBucketEvent(event);
        assertTrue("at most once an hour", hosts.a.containsKey("a.example"));
    }

    @Test
    public void bindingSendsPendingMessagesAndUnbindFailsThem() {
        Service service = new Service();
        ChatMsgItem client = new ChatMsgItem(service);
        PendingMessages.pendingMap.put("9", new byte[]{1});
        PendingMessages.pendingList.add(new Pair<>("10", new byte[]{2}));
        // Binding flushes both the keyed and the listed pending messages, two packets in all.
        client.setStatus(ap.c.binded, 0, 0, null, null);
        assertEquals(2, service.k.sent.size());
        assertTrue(PendingMessages.pendingMap.isEmpty() && PendingMessages.pendingList.isEmpty());

        PendingMessages.pendingList.add(new Pair<>("11", new byte[]{3}));
        // Unbinding empties the list and records a failure with code 70000001 for what was
        // pending.
        client.setStatus(ap.c.unbind, 0, 0, null, null);
        assertTrue(PendingMessages.pendingList.isEmpty());
        assertEquals(70000001, (int) PendingMessages.failures.get(PendingMessages.failures.size() - 1).first);
    }
}
