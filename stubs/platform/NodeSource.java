// Stand-in for the source of the nodes an android-view factory hosts.
package platform;

public final class NodeSource {
}
