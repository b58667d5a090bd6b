/*
 * Marks the constructors that fill defaulted arguments from a mask; always passed as null.
 */
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
