/* Replaces every occurrence of a literal text, ignoring case when asked. */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextReplace {
    public static String replace(boolean ignoreCase, String text, String target, String replacement) {
        return Pattern.compile(Pattern.quote(target), ignoreCase ? Pattern.CASE_INSENSITIVE : 0).matcher(text).replaceAll(Matcher.quoteReplacement(replacement));
    }
}
