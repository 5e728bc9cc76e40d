/*
 * Static string helpers. trim scans inward from both ends. contains delegates to indexOf. indexOf
 * uses String.indexOf when the search is case-sensitive and the text is a String; otherwise it
 * tries each start offset from 0 upward until a match or the range's last offset. An int mask
 * argument overrides other arguments: bit 4 in indexOf forces ignoreCase to false, and bit 2 in
 * indexOfChar forces the search to start at 0.
 */
package app.util;

import androidx.activity.InterstitialAdListener;

import ranges.IntProgression;
import ranges.IntRange;

public class TextUtilsKt extends TextUtilsBase {
    /**
     * Returns a string having leading and trailing whitespace removed.
     */
    public static final CharSequence trim(String text) {
        // Example "  ab ": startIndex moves past the two spaces to 2, then 'a' sets startFound.
        // endIndex then moves from 4 to 3, stopping at 'b', so subSequence(2, 4) gives "ab".
        int startIndex = 0;
        int endIndex = text.length() - 1;
        boolean startFound = false;

        while (startIndex <= endIndex) {
            char ch = startFound ? text.charAt(endIndex) : text.charAt(startIndex);
            boolean match = Character.isWhitespace(ch) || Character.isSpaceChar(ch);
            if (startFound) {
                if (!match) {
                    break;
                }

                --endIndex;
            } else if (match) {
                ++startIndex;
            } else {
                startFound = true;
            }
        }
        // If the text is empty or all whitespace, startIndex passes endIndex and the result is
        // empty. For "   " that is subSequence(3, 3).
        return text.subSequence(startIndex, endIndex + 1);
    }

    /**
     * Returns `true` if this string contains the specified substring.
     */
    public static boolean contains(
            String text,
            String substring
    ) {
        // Mask 2 leaves bit 4 clear, so ignoreCase stays false. Because text is a String, the
        // String.indexOf fast path always answers here.
        return indexOf(text, substring, false, 2) >= 0;
    }

    public static final boolean equalsIgnoreCase(
            String text,
            String other
    ) {
        // Two nulls count as equal. A null text with a non-null other gives false, and so does a
        // null other, because String.equalsIgnoreCase returns false for null.
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }

    public static int indexOf(
            CharSequence text,
            String string,
            boolean ignoreCase,
            int mask
    ) {
        int indexOfFirst = 0;
        // bit 4 of the mask means ignoreCase takes its default
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        // A case-sensitive search in a String needs no per-offset loop. String.indexOf returns -1
        // on no match, which passes straight through.
        if (!ignoreCase && text instanceof String) {
            indexOfFirst = ((String) text).indexOf(string, 0);
        } else {
            int length = text.length();
            IntProgression intProgression = new IntRange(0, length > text.length() ? text.length() : length);
            if (text instanceof String) {
                int last = intProgression.last;
                int step = intProgression.step;
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    while (true) {
                        // Compares the whole search string against text at offset indexOfFirst.
                        // String.regionMatches returns false rather than throwing when the region
                        // runs past the end of text.
                        if (regionMatches(0, indexOfFirst, string.length(), string, (String) text, ignoreCase)) {
                            return indexOfFirst;
                        }

                        if (indexOfFirst == last) {
                            break;
                        }

                        indexOfFirst += step;
                    }
                }
            } else {
                int last = intProgression.last;
                int step = intProgression.step;
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    indexOfFirst = 0;
                    while (true) {
                        int stringLength = string.length();
                        boolean matches = false;
                        // Offsets where the search string would overrun text are skipped, so
                        // text.charAt(indexOfFirst + k) stays in bounds.
                        if (indexOfFirst >= 0 && string.length() - stringLength >= 0
                                && indexOfFirst <= text.length() - stringLength) {
                            matches = true;
                            for (int k = 0; k < stringLength; k++) {
                                if (!InterstitialAdListener.charsEqual(string.charAt(k), text.charAt(indexOfFirst + k), ignoreCase)) {
                                    matches = false;
                                    break;
                                }
                            }
                        }
                        if (matches) {
                            return indexOfFirst;
                        }
                        if (indexOfFirst == last) {
                            break;
                        } else {
                            indexOfFirst += step;
                        }
                    }
                }
            }
            // Reached only when no offset matched, or when the loop was never entered.
            indexOfFirst = -1;
        }
        return indexOfFirst;
    }

    /**
     * Returns the part after the last '.', or the whole string if it has none.
     */
    public static String substringAfterLastDot(
            String text
    ) {
        // Example "a.b.c": the last dot is at 3, so the result is "c". With "abc." the result is
        // empty. For an empty text, lastIndexOf with -1 returns -1 and the text is returned
        // unchanged.
        int i = text.lastIndexOf('.', (text.length()-1));
        if (i != -1) {
            text = text.substring(i + 1, text.length());
        }
        return text;
    }

    public static int indexOfChar(String string,
            char ch,
            int startIndex,
            int mask ) {
        // String.indexOf treats a negative start as 0 and a start past the end as no match.
        return string.indexOf(
                ch,
                (mask & 2) != 0 ? 0 : startIndex
        );
    }

    /**
     * Returns `true` if the given region of this string matches the given region of `other`.
     *
     * @param ignoreCase `true` to ignore character case when comparing strings.
     */
    public static final boolean regionMatches(
            int thisOffset,
            int otherOffset,
            int length,
            String thisString,
            String other,
            boolean ignoreCase
    ) {
        // thisOffset indexes thisString and otherOffset indexes other. Only the ignoreCase branch
        // uses the case-insensitive overload.
        return !ignoreCase ? thisString.regionMatches(
                thisOffset,
                other,
                otherOffset,
                length
        ) : thisString.regionMatches(
                ignoreCase,
                thisOffset,
                other,
                otherOffset,
                length
        );
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
