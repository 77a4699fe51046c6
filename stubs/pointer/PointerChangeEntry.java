// Stand-in for Compose's PointerInputChange: a pointer's current and previous state.
package pointer;

import java.util.List;

public record PointerChangeEntry(long id, long uptime, long position, boolean down, float pressure,
        long previousUptime, long previousPosition, boolean previousDown, int type, List historical,
        long scrollDelta, long originalPosition) {
}
