// Stand-in for a push notification action: no members are called.
package com.xiaomi.push;

public class il_2 {
}
