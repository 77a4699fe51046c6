// Stand-in for Compose's PointerInputChangeEventProducer.PointerInputData: a pointer's last down sample.
package pointer;

public final class PointerRecord {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerRecord(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
