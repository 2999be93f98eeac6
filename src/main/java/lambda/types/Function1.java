/*
 * Callback contract taking one Object argument and returning an Object.
 */
package lambda.types;

import kotlin.Function;

public interface Function1 extends Function {
    Object invoke(Object p1);
}
