// Stand-in for a Compose modifier node (obfuscated name) that a lambda asks to redraw.
package y;

public class b_2 extends v.g {
}
