// Stand-in for Compose's MeasurePolicy: here only the layout's name (Box, Column, Row).
package l0;

public class k_2 {
    public final String name;

    public k_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
