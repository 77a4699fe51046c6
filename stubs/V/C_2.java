// Stand-in for Compose's ShaderBrush (obfuscated name), a brush of the l_2 kind.
package V;

public class C_2 extends l_2 {
}
