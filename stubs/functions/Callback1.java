// Stand-in for Kotlin's Function1 under a readable name.
package functions;

public interface Callback1 extends C3.c_2 {
}
