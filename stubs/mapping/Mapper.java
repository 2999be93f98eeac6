// Stand-in for a library's one-argument mapping function (input to output).
package mapping;

public interface Mapper {
    Object apply(Object input);
}
