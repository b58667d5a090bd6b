/* Hidden string holder: returns its own qualified name, not the text the SDK hides. */
package cl;

public final class k {
    public static String au() {
        return "cl.k.au";
    }
}
