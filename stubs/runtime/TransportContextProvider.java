// Stand-in for a Google datatransport Dagger provider: supplies the value the scheduler is built with.
package runtime;

import javax.inject.Provider;

public interface TransportContextProvider extends Provider<Object> {
}
