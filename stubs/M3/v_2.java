// Stand-in for kotlinx.coroutines' CoroutineScope under its obfuscated name.
package M3;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
