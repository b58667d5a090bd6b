/* Loads a URL in a WebView. */
package webviews;

import android.webkit.WebView;

public final class UrlLoader {
    public static void load(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
