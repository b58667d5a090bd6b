/* Fails with an IllegalStateException carrying the message. */
package unnamed;

public final class Failures {
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
