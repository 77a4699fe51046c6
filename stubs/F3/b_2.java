// Stand-in for Kotlin's ResultKt under its obfuscated name; x hands on to kotlin.ResultKt.throwOnFailure.
package F3;

public final class b_2 {
    private b_2() {
    }

    public static void x(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
