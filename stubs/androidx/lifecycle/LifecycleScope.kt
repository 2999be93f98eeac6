// Stand-in for androidx lifecycle's lifecycleScope: one coroutine scope per owner, running on the main thread.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

private val mainDispatcher by lazy {
    val handler = Handler(Looper.getMainLooper())
    java.util.concurrent.Executor { command -> handler.post(command) }.asCoroutineDispatcher()
}

private val scopes = WeakHashMap<v_2, CoroutineScope>()

val v_2.lifecycleScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) { CoroutineScope(SupervisorJob() + mainDispatcher) }
    }
