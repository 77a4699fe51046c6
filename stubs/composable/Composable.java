// Stand-in for a Compose @Composable () -> Unit lambda type: invoked with (composer, changed).
package composable;

import kotlin.jvm.functions.Function2;

public interface Composable extends Function2<Object, Object, Object> {
}
