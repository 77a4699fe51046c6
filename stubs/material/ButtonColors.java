// Stand-in for Material's ButtonColors (packed colours).
package material;

public class ButtonColors {
    public final long container, content;

    public ButtonColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
