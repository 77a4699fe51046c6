// Stand-in for Compose's CompositionLocalProvider and changed-flag helper.
package runtime;

import compose.LocalMap;

public final class ComposeProviderHelpers {
    /** Runs content with the given locals provided on top of the current ones. */
    public static void provideValues(ProvidedValue[] values, composable.Composable content, ComposerImpl composer, int changed) {
        LocalMap saved = composer.locals;
        LocalMap provided = saved;
        for (ProvidedValue value : values) {
            provided = provided.with(value.local, value.value);
        }
        composer.locals = provided;
        try {
            content.invoke(composer, (changed >> 3) & 14);
        } finally {
            composer.locals = saved;
        }
    }

    public static int changedBits(int flags) {
        return compose.ComposeHelpers.updateChangedFlags(flags);
    }
}
