// Stand-in for Kotlin's Function2 under a readable name.
package functions;

public interface TwoArgFunction extends BinaryFunction {
}
