// Stand-in for Kotlin's two-argument function type (obfuscated name): a Function2.
package lambda.types;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
