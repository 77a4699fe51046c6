// Stand-in for Material's ButtonColors under a readable name.
package material;

public class ButtonColorSet extends ButtonColors {
    public ButtonColorSet(long container, long content) {
        super(container, content);
    }
}
