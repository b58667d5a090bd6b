/* Hidden string holder: returns its own qualified name, not the text the SDK hides. */
package cc;

public final class b {
    public static String ao() {
        return "cc.b.ao";
    }
}
