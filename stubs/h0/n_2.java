// Stand-in for a Compose coroutine receiver scope type.
package h0;

public interface n_2 {
}
