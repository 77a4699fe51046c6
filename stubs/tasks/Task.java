// Stand-in for Play's Task under the name its producers use.
package tasks;

public class Task extends PendingTask {
    public Task addOnCompleteListener(CompletionListener listener) {
        addCompleteListener(listener);
        return this;
    }
}
