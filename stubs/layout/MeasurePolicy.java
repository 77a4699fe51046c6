// Stand-in for Compose's MeasurePolicy: here only the layout's name (Box, Column, Row).
package layout;

public class MeasurePolicy {
    public final String name;

    public MeasurePolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
