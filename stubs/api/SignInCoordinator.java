// Stand-in for Play services' SignInCoordinator: the handler, scopes and client a sign-in result goes to.
package api;

import androidx.camera.camera2.internal.z1_2;

import java.util.Set;

public class SignInCoordinator {
    public z1_2 connectionHandler;
    public Set scopes;
    public Client signInClient;

    /** The sign-in client. */
    public interface Client {
        void disconnect();
    }
}
