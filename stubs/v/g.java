// Stand-in for Compose's Modifier.Node (obfuscated name): what it needs redone, and J (cleared on reset).
package v;

public class g {
    public Object J;
    public boolean drawInvalid;
    public boolean measureInvalid;
    public boolean semanticsInvalid;
}
