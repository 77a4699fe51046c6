// Stand-in for Compose's text input service (obfuscated name): the view that text input goes through.
package B0;

import android.view.View;

public interface d_2 {
    View getA();
}
