/*
 * An error that a screen reports to its host.
 */
package unnamed;

public final class ScreenError {
    public final Throwable cause;

    public ScreenError(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return String.valueOf(cause);
    }
}
