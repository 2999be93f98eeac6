/*
 * Holds three tests, each tagged with a kind number. The first shows DispatchQueuePool running two
 * tasks on one thread and freeing it only after both end. The second shows
 * ChannelInfoResponseCallback passing a success to its listener as (200, "", entity). The third
 * shows a kind-20 DispatchRunnable registering a callback with a UserInfoStore. The pool test
 * steps the pool thread with latches and idles the main looper so that the pool's bookkeeping runs
 * before each check.
 */
package g06d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.DispatchQueuePool;
import com.chat.base.utils.DispatchThread;
import com.google.common.reflect.x_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.callback.UserInfoStore;
import app.dispatch.DispatchRunnable;
import net.ChannelInfoResponseCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatchRunnableTest {

    /** Kind 26: a pool thread stays busy until its last task ends, then goes back to the free list. */
    @Test
    public void poolThreadIsFreedOnlyAfterItsLastTask() throws Exception {
        // A new pool per test, so activeCount and the thread maps start empty.
        DispatchQueuePool pool = new DispatchQueuePool();
        CountDownLatch releaseA = new CountDownLatch(1);
        CountDownLatch startedB = new CountDownLatch(1);
        CountDownLatch releaseB = new CountDownLatch(1);
        CountDownLatch doneB = new CountDownLatch(1);
        // The first task blocks on releaseA, so the second is queued behind it, as the next
        // assertions show with one busy thread used twice.
        pool.execute(() -> await(releaseA));
        pool.execute(() -> {
            startedB.countDown();
            await(releaseB);
            doneB.countDown();
        });
        assertEquals(1, pool.busyThreads.size()); // both tasks share the one thread
        DispatchThread thread = (DispatchThread) pool.busyThreads.get(0);
        assertEquals(2, pool.threadUsage.get(thread));

        releaseA.countDown();
        // B starting shows that A has ended. The main looper is then idled so the pool's count
        // updates run before they are read, leaving one active task and the thread still busy.
        assertTrue(startedB.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pool.activeCount);
        assertEquals(1, pool.threadUsage.get(thread));
        assertTrue(pool.freeThreads.isEmpty());

        releaseB.countDown();
        assertTrue(doneB.await(5, TimeUnit.SECONDS));
        Thread.sleep(50); // let the dispatch thread post its release
        // After both tasks end, the thread's usage entry is removed and the thread moves from the
        // busy list to the free list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pool.activeCount);
        assertFalse(pool.threadUsage.containsKey(thread));
        assertTrue(pool.busyThreads.isEmpty());
        assertSame(thread, pool.freeThreads.get(0));
        // Quitting the pool thread's looper lets that thread end once the test is over.
        thread.handler.getLooper().quit();
    }

    /** Kind 25: a channel-info answer reaches the waiting callback as (200, "", entity). */
    @Test
    public void channelInfoReplyGoesToCallback() {
        ChannelInfoEntity entity = new ChannelInfoEntity();
        List<Object> got = new ArrayList<>();
        // The first argument is null, and the listener records its three arguments in order.
        new ChannelInfoResponseCallback(null, (code, msg, info) -> {
            got.add(code);
            got.add(msg);
            got.add(info);
        }).onSuccess(entity);
        assertEquals(3, got.size());
        assertEquals(200, got.get(0));
        assertEquals("", got.get(1));
        assertSame(entity, got.get(2));
    }

    /** Kind 20: the callback is registered with the user store and hears each user-info update. */
    @Test
    public void registeredCallbackHearsUserUpdates() {
        UserInfoStore store = new UserInfoStore();
        x_2 holder = new x_2(0);
        // The store goes into the holder's d field before the runnable runs.
        holder.d = store;
        List<String> heard = new ArrayList<>();
        // The cast picks ResultCallback as the lambda's type. Each call adds code and msg joined
        // as one string, so one update yields the single entry "200".
        new DispatchRunnable(holder, (result.ResultCallback) (code, msg) -> heard.add(code + msg), 20).run();
        UserInfoStore.update(store, new UserInfoEntity());
        assertEquals(1, heard.size());
        assertEquals("200", heard.get(0));
    }

    /**
     * Waits at most 5 seconds, so a task whose latch is never released still ends. On interrupt
     * the flag is set again instead of being dropped.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
