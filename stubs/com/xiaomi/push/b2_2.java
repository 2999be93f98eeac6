// Stand-in for a push message packet: no members are called.
package com.xiaomi.push;

public class b2_2 {
}
