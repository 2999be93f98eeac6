// Stand-in for two Firebase data-transport generated factories: kind 1 the work scheduler (context, event store,
// config), kind 0 the transport runtime (scheduler, uploader, work initializer). get() resolves the three parts.
package transport;

import javax.inject.Provider;

public final class TaggedProviderFactory implements Provider<Object[]> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaggedProviderFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    private static Object resolve(Object o) {
        return o instanceof Provider ? ((Provider<?>) o).get() : o;
    }

    @Override
    public Object[] get() {
        return new Object[]{resolve(first), resolve(second), resolve(third)};
    }
}
