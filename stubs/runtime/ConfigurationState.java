// Stand-in for the MutableState of the local Configuration: the screen's state object.
package runtime;

import android.content.res.Configuration;
import compose.MutableValue;

public class ConfigurationState extends MutableValue {
    public ConfigurationState(Configuration value) {
        super(value);
    }
}
