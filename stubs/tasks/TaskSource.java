// Stand-in for Play's TaskCompletionSource: the side that completes its task.
package tasks;

public class TaskSource {
    public final Task task = new Task();

    public boolean trySetResult(Object value) {
        return task.finish(value, null);
    }

    public boolean trySetException(Exception failure) {
        return task.finish(null, failure);
    }
}
