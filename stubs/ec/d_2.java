// Stand-in for the Play services Task OnCompleteListener (renamed package).
package ec;

public interface d_2 {
    void onComplete(h_2 task);
}
