// Stand-in for Firebase data-transport's ExecutionModule executor provider: a single background thread.
package transport;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class ExecutorFactory implements Provider<Executor> {
    public static final ExecutorFactory instance = new ExecutorFactory();

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
