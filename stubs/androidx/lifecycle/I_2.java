// Stand-in for an obfuscated library part identified by its kind code.
package androidx.lifecycle;

public final class I_2 {
    public final int kind;

    public I_2(int kind) {
        this.kind = kind;
    }
}
