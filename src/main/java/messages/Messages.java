/*
 * Holder of a hidden message; it returns its own qualified name.
 */
package messages;

public final class Messages {
    public static String emptyArray() {
        return "messages.Messages.emptyArray";
    }
}
