// Stand-in for Compose's text input service : the view that text input goes through.
package input;

import android.view.View;

public interface TextInputView {
    View getView();
}
