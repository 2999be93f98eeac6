// Stand-in for the Play services TaskCompletionSource (shrunk name): only the members this app calls.
package ec;

public class i_2 {
}
