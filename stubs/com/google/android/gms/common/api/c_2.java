// Stand-in for Play services' Api.Client (obfuscated name): only the members this app calls.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.i_2;

import java.util.Set;

public interface c_2 {
    /** Disconnects, giving the reason. */
    void a(String reason);

    /** Whether the client needs a signed-in account. */
    boolean e();

    /** The scopes used when connecting without sign-in. */
    Set f();

    /** Connects to the remote service with the account (may be null) and scopes. */
    void g(i_2 account, Set scopes);
}
