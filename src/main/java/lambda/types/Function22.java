/*
 * Marker extending Kotlin's Function type, with no methods declared here.
 */
package lambda.types;

import kotlin.Function;

public interface Function22 extends Function {
}
