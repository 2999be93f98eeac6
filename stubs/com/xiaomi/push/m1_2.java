// Stand-in for an obfuscated push SDK helper class: only the members this app calls.
package com.xiaomi.push;

public class m1_2 {
}
