// Stand-in for Dagger's Factory: a provider of one dependency.
package inject;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {
}
