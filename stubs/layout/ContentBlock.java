// Stand-in for a Compose layout that takes a composable content slot (such as a Row's content).
package layout;

import composable.Composable;

import runtime.Composer;

public interface ContentBlock {
    void place(Composable content, Composer composer, int changed);
}
