/*
 * Exposes a zero default value; static setup also reads the default flag registry.
 */
package unnamed;

public abstract class FlagConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        FlagRegistry registry = FlagRegistry.DEFAULT;
    }
}
