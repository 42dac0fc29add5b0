/*
 * InputFilter that keeps an edit only if the resulting text parses as an integer within a range.
 * The range is checked only once the number has as many digits as the end bound passed as max. The
 * constructor stores both bounds and their decimal lengths. filter rebuilds the text the edit
 * would produce, then returns null to keep the edit or an empty string to drop the typed
 * characters.
 */
package app.prefs;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitRangeFilter implements InputFilter {

    public int max, min, maxLength, minLength;


    public DigitRangeFilter(int min, int max) {
        this.min = min;
        this.max = max;
        minLength = String.valueOf(min).length();
        maxLength = String.valueOf(this.max).length();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The text the edit produces: source replaces dest's characters dstart to dend
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            // Converting back to a string drops leading zeros, so 007 counts as one digit.
            String inputString = String.valueOf(input);
            int inputLength = inputString.length();

            if (inputLength < minLength) { // i.e. range start 50, allowed 5
                return null;
            }

            // Example with min 1 and max 100: typing 5 gives length 1 < 3 and is kept, 50 is kept,
            // and 500 has three digits, is above 100 and is dropped.
            if (inputLength < maxLength) { // fewer digits than the range end, more input may follow
                return null;
            }

            boolean isInRange;
            // The bounds may be given either way round; the comparison only decides which one is
            // the lower limit.
            if (max > min) {
                isInRange = input >= min && input <= max;
            } else {
                isInRange = input >= max && input <= min;
            }
            return isInRange ? null : "";
        } catch (NumberFormatException nfe) {
            return "";
        }
    }
}
