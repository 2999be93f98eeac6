// Stand-in for Kotlin's zero-argument function type (obfuscated name): a Function0.
package lambda.types;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
