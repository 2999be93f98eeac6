// Stand-in for kotlinx.serialization's EnumDescriptor: the serial name and the entry names of an enum.
package app.serialization;

public class EnumDescriptor {
    public final String serialName;
    public final String[] elementNames;

    public EnumDescriptor(String serialName, Enum<?>[] values) {
        this.serialName = serialName;
        this.elementNames = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            elementNames[i] = values[i].name();
        }
    }
}
