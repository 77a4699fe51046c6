// Stand-in for Kotlin's Function0 under a readable name.
package functions;

public interface NullaryFunction extends C3.a_2 {
}
