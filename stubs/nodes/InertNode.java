// Stand-in for a Compose node that a do-nothing lambda targets.
package nodes;

public final class InertNode {
}
