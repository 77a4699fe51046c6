/*
 * Immutable text-field state: annotated text plus a selection packed into one long, start in the
 * high 32 bits and end in the low 32. The constructor clamps both ends into 0 to the text length
 * and leaves composition null; equals and hashCode use selection, composition and text.
 */
package app.tasks;

import com.google.android.gms.internal.play_billing.c1_2;

import runtime.Equality;

import saving.Savers;

import text.AnnotatedString;
import text.TextRange;

import textranges.TextRangeFactory;

public final class TextFieldValue {
    static {
        int saver = Savers.key;
    }

    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString annotatedString, long selection) {
        this.text = annotatedString;
        int length = annotatedString.text.length();
        int rangeFlag = TextRange.COMPANION;

        // Clamp both ends of the selection to the text bounds.
        int rangeStart = (int) (selection >> 32);
        // For length 5, a start of 7 becomes 5 and an end of -2 becomes 0.
        int start = Math.min(Math.max(rangeStart, 0), length);
        // The mask keeps the low 32 bits, read back as a signed int.
        int rangeEnd = (int) (selection & 4294967295L);
        int end = Math.min(Math.max(rangeEnd, 0), length);

        // Only rebuilt when clamping changed a bound, so an in-range value is kept as passed.
        if(start != rangeStart || end != rangeEnd) {
            selection = TextRangeFactory.create(start, end);
        }

        this.selection = selection;
        this.composition = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) other;
        return this.selection == textFieldValue.selection && Equality.areEqual(this.composition, textFieldValue.composition) && Equality.areEqual(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int hash = c1_2.e(this.text.hashCode() * 31, 31, this.selection);
        TextRange textRange = this.composition;
        // A null composition adds 0; otherwise the hash of its packed value is added.
        return hash + (textRange != null ? Long.hashCode(textRange.packedValue) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRange.toString(this.selection) + ", composition=" + this.composition + ')';
    }
}
