// Own alias of kotlinx.coroutines BuildersKt.launch: the same launch as coroutines.Launcher.
package app.coroutines;

/**
 * Empty subclass: all behaviour comes from coroutines.Launcher.
 */
public final class Builders extends coroutines.Launcher {
}
