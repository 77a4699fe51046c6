// Stand-in for a Compose holder (obfuscated name) whose value d a lambda hands out.
package g0;

public final class c_2 {
    public Object d;
}
