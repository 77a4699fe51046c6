// Stand-in for Compose's pointer interop host: the delegate that hands motion events to an android view.
package input;

public final class PointerHost {
    public final Object touchDelegate;

    public PointerHost(Object touchDelegate) {
        this.touchDelegate = touchDelegate;
    }

    public Object getTouchDelegate() {
        return touchDelegate;
    }
}
