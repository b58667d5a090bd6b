/* Hidden string holder: returns its own qualified name, not the text the SDK hides. */
package ck;

public final class c {
    public static String ay() {
        return "ck.c.ay";
    }
}
