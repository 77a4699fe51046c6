// Stand-in for kotlinx.coroutines' CoroutineScope under a readable name.
package coroutines;

public interface Scope extends M3.v_2 {
}
