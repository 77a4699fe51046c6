// Stand-in for Play's TaskCompletionSource under the name the review request uses.
package tasks;

public class TaskCompletionSource extends TaskSource {
}
