// Stand-in for Kotlin's Unit under a readable name: the same single value as q3.l_2.a.
package base;

public class Unit extends q3.l_2 {
    public static final Unit INSTANCE = (Unit) q3.l_2.a;
}
