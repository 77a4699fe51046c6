// Stand-in for a Compose node (obfuscated name) that a do-nothing lambda targets.
package o0;

public final class A0_2 {
}
