// Stand-in for a Compose node whose currentValue gives its value.
package nodes;

public class ValueNode {
    public Object value;

    public Object currentValue() {
        return value;
    }
}
