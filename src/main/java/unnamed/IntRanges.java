/*
 * Half-open int ranges: until(a, b) holds a to b - 1, and is empty when b <= a.
 */
package unnamed;

public final class IntRanges {
    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1);
    }
}
