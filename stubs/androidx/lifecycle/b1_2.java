// Stand-in for androidx ViewModelProvider.OnRequeryFactory: only the members this app calls.
package androidx.lifecycle;

public class b1_2 {
}
