// Stand-in for androidx lifecycle's MutableCreationExtras.
package extras;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras initial) {
        map.putAll(initial.map);
    }
}
