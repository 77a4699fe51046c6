// Stand-in for a Compose node (obfuscated name) whose j0 asks for it to be redrawn; the requests are counted.
package T;

public class q_2 {
    public int redrawRequests;

    public void j0() {
        redrawRequests++;
    }
}
