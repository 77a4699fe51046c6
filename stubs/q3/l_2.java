// Stand-in for Kotlin's Unit under its obfuscated name; the UnitValue and Unit names extend it.
package q3;

public class l_2 {
    public static final l_2 a = new lang.UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
