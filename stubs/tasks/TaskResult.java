// Stand-in for a Play Services Task: completes once, with a result, an exception or a cancellation.
package tasks;

public final class TaskResult {
    public boolean complete;
    public boolean canceled;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void setResult(Object result) {
        // A second call overwrites; Play's TaskCompletionSource throws once complete.
        this.result = result;
        complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
    }
}
