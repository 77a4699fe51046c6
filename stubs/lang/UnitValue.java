// Stand-in for Kotlin's Unit: the one object that q3.l_2.a, base.Unit.INSTANCE and UnitValue.INSTANCE name.
package lang;

public final class UnitValue extends base.Unit {
    public static final UnitValue INSTANCE = (UnitValue) q3.l_2.a;
}
