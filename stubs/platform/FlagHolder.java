// Stand-in for a once-only flag: the first caller to set it resumes the waiting continuation.
package platform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
    public static final AtomicBoolean started = new AtomicBoolean();
}
