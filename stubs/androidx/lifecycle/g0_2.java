// Stand-in for androidx lifecycle's MutableLiveData (obfuscated name): LiveData whose value anyone may set.
package androidx.lifecycle;

public class g0_2 extends c0_2 {
    public g0_2() {
    }

    public g0_2(Object value) {
        super(value);
    }
}
