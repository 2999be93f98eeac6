// Stand-in for the arch-core Function (CameraX transform): maps one value to another.
package function;

public interface Mapper {
    Object apply(Object input);
}
