package app.ui.text;

import java.util.Objects;

/**
 * What a typeface is resolved from: family (null for the default), weight, style (1 italic), synthesis and a
 * cache key. Requests with equal fields are equal, so a resolver can cache by them.
 */
public final class TypefaceRequest {
    public final Object fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object cacheKey;

    public TypefaceRequest(Object fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.cacheKey = cacheKey;
    }

    public boolean equals(Object other) {
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest request = (TypefaceRequest) other;
        // fontWeight is compared with equals, so it must not be null. Family and cache key may be
        // null.
        return Objects.equals(fontFamily, request.fontFamily) && fontWeight.equals(request.fontWeight)
                && fontStyle == request.fontStyle && fontSynthesis == request.fontSynthesis
                && Objects.equals(cacheKey, request.cacheKey);
    }

    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests find the same cache
        // entry.
        return Objects.hash(fontFamily, fontWeight, fontStyle, fontSynthesis, cacheKey);
    }
}
