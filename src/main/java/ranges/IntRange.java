/*
 * new IntRange(3, 5) stores first 3, last 5 and step 1.
 */
package ranges;

/**
 * The ints from start to endInclusive, in steps of 1.
 */
public final class IntRange extends IntProgression {

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
