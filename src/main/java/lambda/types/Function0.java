/*
 * Callback contract taking no arguments and returning an Object.
 */
package lambda.types;

import kotlin.Function;

public interface Function0 extends Function {
    Object invoke();
}
