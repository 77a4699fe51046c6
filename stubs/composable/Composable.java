// Stand-in for a Compose @Composable () -> Unit lambda type: invoked with (composer, changed).
package composable;

public interface Composable extends C3.e {
}
