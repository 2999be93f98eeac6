// Stand-in for the push action types: the values this app names.
package com.xiaomi.push;

public enum hm {
    Notification
}
