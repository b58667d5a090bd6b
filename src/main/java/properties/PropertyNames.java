/*
 * Holder of a hidden property name; it returns its own qualified name.
 */
package properties;

public final class PropertyNames {
    public static String view() {
        return "properties.PropertyNames.view";
    }
}
