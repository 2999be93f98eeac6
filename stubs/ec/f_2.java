// Stand-in for the Play services OnSuccessListener (shrunk name).
package ec;

public interface f_2 {
    void onSuccess(Object result);
}
