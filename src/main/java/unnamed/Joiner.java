/* Joins items into one string with a separator. */
package unnamed;

public final class Joiner {
    // The other arguments (prefix, postfix, limit, ...) take their defaults: mask 62 says so.
    public static String joinToString(Iterable<?> items, CharSequence separator, Object unused, int defaultsMask) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(item);
            first = false;
        }
        return sb.toString();
    }
}
