// Stand-in for Kotlin's NoWhenBranchMatchedException under a second name.
package coroutines;

public class UnmatchedBranchException extends NoBranchMatchedException {
}
