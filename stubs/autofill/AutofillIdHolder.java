// Stand-in for androidx.core's AutofillIdCompat: holds the platform AutofillId.
package autofill;

public final class AutofillIdHolder {
    public final Object wrappedId;

    public AutofillIdHolder(Object wrappedId) {
        this.wrappedId = wrappedId;
    }
}
