/*
 * A task held for a work session until release lets it go.
 */
package unnamed;

public final class PendingTask {
    public boolean released;

    public final void release() {
        this.released = true;
    }
}
