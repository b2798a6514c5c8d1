/*
 * Writes a decoded numeric field, then appends the number from countDigits left-padded with zeros.
 */
package unnamed;

public abstract class PaddedNumberWriter extends ExpandedDecoderBase {
    public abstract int countDigits(int i);

    public final void appendPadded(StringBuilder sb, int start, int size) {
        int c = getGeneralDecoder().extractNumericValue(start, size);
        appendValue(c, sb);
        int countDigits = countDigits(c);
        // Pad with leading zeros to six digits.
        int divisor = 100000;
        // Example: 42 divides to zero for 100000 down to 100 but not at 10, giving "000042".
        for (int k = 0; k < 5; k++) {
            if (countDigits / divisor == 0) {
                sb.append('0');
            }
            divisor /= 10;
        }
        sb.append(countDigits);
    }

    public abstract void appendValue(int i, StringBuilder sb);
}
