package app.ui.text;

import android.graphics.Typeface;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves typeface requests to platform typefaces, once per distinct request. A family that is a Typeface is
 * used as the base; any other family, or none, resolves against the default typeface.
 */
public final class FontResolver {
    /**
     * Guarded by resolve being synchronized. Nothing is ever removed, so it grows with each
     * distinct request.
     */
    private final Map<TypefaceRequest, Resolved> cache = new HashMap<>();

    public synchronized Resolved resolve(TypefaceRequest request) {
        return cache.computeIfAbsent(request, key -> {
            Typeface base = key.fontFamily instanceof Typeface ? (Typeface) key.fontFamily : Typeface.DEFAULT;
            // Only style 1 asks for italic. Synthesis and cache key split cache entries but do not
            // change the typeface built.
            return new Resolved(Typeface.create(base, key.fontWeight.weight, key.fontStyle == 1));
        });
    }

    /** A resolved typeface. */
    public static final class Resolved {
        public final Object value;

        Resolved(Object value) {
            this.value = value;
        }
    }
}
