/* Hidden string holder: returns its own qualified name, not the text the SDK hides. */
package cf;

public final class b {
    public static String au() {
        return "cf.b.au";
    }
}
