// Stand-in for Kotlin's Function2 under a readable name: invoke(a, b), also callable as C3.e.d.
package functions;

public interface BinaryFunction extends C3.e {
    @Override
    Object invoke(Object a, Object b);

    @Override
    default Object d(Object a, Object b) {
        return invoke(a, b);
    }
}
