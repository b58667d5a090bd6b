/*
 * Holder of a hidden intent key; it returns its own qualified name.
 */
package keys;

public final class IntentKeys {
    public static String extraKey() {
        return "keys.IntentKeys.extraKey";
    }
}
