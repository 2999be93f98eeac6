// Stand-in for the push client assemble-push kinds: the values this app names.
package com.xiaomi.mipush.sdk;

public enum d_2 {
    ASSEMBLE_PUSH_HUAWEI,
    ASSEMBLE_PUSH_FCM,
    ASSEMBLE_PUSH_COS,
    ASSEMBLE_PUSH_FTOS
}
