/*
 * An error that a screen reports to its host.
 */
package unnamed;

public final class ag2 {
    public final Throwable cause;

    public ag2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return String.valueOf(cause);
    }
}
