// Stand-in for Compose's AnnotatedString: plain text, no spans.
package text;

public final class AnnotatedString {
    public final String m;

    public AnnotatedString(String text) {
        this.m = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && m.equals(((AnnotatedString) other).m);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }

    @Override
    public String toString() {
        return m;
    }
}
