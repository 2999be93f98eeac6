package lambda.types;

/** A lambda object seen through its function type (the observer wrappers keep one). */
public interface l_2 {
}
