// Stand-in for a Compose coroutine receiver scope type.
package input;

public interface ReceiverScope {
}
