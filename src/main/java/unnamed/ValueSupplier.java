/*
 * Produces a value on demand through supply, which takes no arguments.
 */
package unnamed;

public interface ValueSupplier {
    Object supply();
}
