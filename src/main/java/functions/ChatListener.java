package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback given to Kotlin code as a function value: invoke gets the argument and
 * returns the answer (Unit when there is none).
 */
public interface ChatListener extends Function1<Object, Object> {
    @Override
    Object invoke(Object param);
}
