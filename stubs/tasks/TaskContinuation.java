// Stand-in for Play Services' Continuation of a task result.
package tasks;

public interface TaskContinuation {
    Object handleAppSetIdResult(TaskResult task);
}
