// Stand-in for Play's OnCompleteListener.
package tasks;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
