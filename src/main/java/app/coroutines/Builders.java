// Stand-in for kotlinx.coroutines' BuildersKt under a readable name; the same launch as coroutines.Launcher.
package app.coroutines;

public final class Builders extends coroutines.Launcher {
}
