// Stand-in for Kotlin's Function2 under its obfuscated name: d(a, b) is its invoke.
package C3;

public interface e extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object d(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return d(a, b);
    }
}
