// Stand-in for Kotlin's ResultKt under a readable name; hands on to kotlin.ResultKt.throwOnFailure.
package failures;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
