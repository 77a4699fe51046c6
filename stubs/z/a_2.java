// Stand-in for Material's ButtonColors (packed colours).
package z;

public class a_2 {
    public final long container, content;

    public a_2(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
