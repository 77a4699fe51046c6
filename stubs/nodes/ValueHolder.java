// Stand-in for a Compose holder whose value a lambda hands out.
package nodes;

public final class ValueHolder {
    public Object value;
}
