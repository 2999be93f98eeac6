// Stand-in for a Material slider class (obfuscated name): only the type the app names.
package com.google.android.material.slider;

public class a_2 {
}
