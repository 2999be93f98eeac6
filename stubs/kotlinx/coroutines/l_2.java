// Stand-in for kotlinx CancellableContinuationImpl (shrunk name): a continuation that records how it
// was resumed (value, failure or cancellation) and forwards to a delegate when one is given.
package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class l_2<T> implements Continuation<T> {
    private final Continuation<T> delegate;
    public Object state;
    public boolean cancelled;

    public l_2(Continuation<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate != null ? delegate.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (cancelled || state != null) {
                return;
            }
            state = result;
        }
        if (delegate != null) {
            delegate.resumeWith(result);
        }
    }

    /** Cancels the continuation (cause may be null). */
    public boolean l(Throwable cause) {
        synchronized (this) {
            if (cancelled || state != null) {
                return false;
            }
            cancelled = true;
        }
        if (delegate != null) {
            delegate.resumeWith(new kotlin.Result.Failure(
                    cause != null ? cause : new java.util.concurrent.CancellationException("Continuation cancelled")));
        }
        return true;
    }

    /** Resumes with a value. */
    @SuppressWarnings("unchecked")
    public void D(Object value) {
        resumeWith(value);
    }
}
