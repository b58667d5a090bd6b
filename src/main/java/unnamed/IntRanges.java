/*
 * Half-open int ranges: until(a, b) holds a to b - 1, and is empty when b <= a.
 */
package unnamed;

public final class IntRanges {
    public static o51 until(int start, int end) {
        return new o51(start, end - 1);
    }
}
