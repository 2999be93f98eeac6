// Stand-in for the Play services SuccessContinuation (shrunk name).
package ec;

public interface g {
    h_2 then(Object result);
}
