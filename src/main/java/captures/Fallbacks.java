/*
 * Failure for a value that a switch does not cover.
 */
package captures;

public final class Fallbacks {
    public static void fail() {
        throw new IllegalStateException("No branch matched");
    }
}
