// Stand-in for Play services' account accessor (obfuscated name): the signed-in account handed to a client.
package com.google.android.gms.common.internal;

public interface i_2 {
}
