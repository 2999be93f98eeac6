// Stand-in for Google measurement's local store (obfuscated m_2): no data kept here.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public List<Object> V1(String appId) {
        return new ArrayList<>();
    }
}
