// Stand-in for the obfuscated base class the app's menu items extend: category, name and callback slots.
package androidx.emoji2.text;

public class i_2 {
    public int a;
    public String b;
    public Object c;
}
