/* Searches in and cuts char sequences. */
package unnamed;

import java.util.Locale;

public final class TextSearch {
    // Bits of defaultsMask mark the arguments that take their default: 2 start 0, 4 ignoreCase false.
    public static int indexOf(CharSequence text, String target, int start, boolean ignoreCase, int defaultsMask) {
        String s = text.toString();
        if ((defaultsMask & 4) == 0 && ignoreCase) {
            s = s.toLowerCase(Locale.ROOT);
            target = target.toLowerCase(Locale.ROOT);
        }
        return s.indexOf(target, (defaultsMask & 2) != 0 ? 0 : start);
    }

    public static CharSequence subSequence(CharSequence text, IntRange range) {
        return text.subSequence(range.first, range.last + 1);
    }
}
