// Stand-in for Kotlin's NoWhenBranchMatchedException under a readable name; hands on to it.
package coroutines;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
