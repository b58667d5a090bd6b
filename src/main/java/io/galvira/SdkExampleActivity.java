/*
 * SDK example: shows one intro view, chosen by the extra "view" (consent, web or standby), bound
 * with the project's own Strings, ResourcesProvider and ViewDependencies. Taps are logged.
 */
package io.galvira;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.garsavex.sdk.internal.ResourcesProvider;
import com.garsavex.sdk.internal.SessionFlags;
import com.garsavex.sdk.internal.Strings;
import com.garsavex.sdk.internal.ViewDependencies;
import com.garsavex.sdk.views.intro.ui.ConsentView;
import com.garsavex.sdk.views.intro.ui.InternalWebView;
import com.garsavex.sdk.views.intro.ui.StandbyView;

/**
 * Implements all three listeners, so whichever view is shown can report its taps to the log. The
 * callbacks of the other views are simply never called.
 */
public final class SdkExampleActivity extends Activity implements ConsentView.Listener, InternalWebView.Listener, StandbyView.Listener {
    public View shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One Strings and one ViewDependencies are shared by whichever view gets built.
        Strings strings = new Strings(this);
        ResourcesProvider resourcesProvider = new ResourcesProvider(this, false);
        ViewDependencies viewDependencies = new ViewDependencies(strings);
        String view = getIntent().getStringExtra("view");
        // Any other value of the extra, including a missing one, falls through to the consent
        // view. Calling equals on the literal means a null extra needs no check.
        if ("web".equals(view)) {
            InternalWebView web = new InternalWebView(this, null);
            web.setListener(this);
            web.bindClose(strings);
            // about:blank leaves the page empty, and bindClose gives the close control its text
            // from strings.
            web.loadUrl("about:blank");
            shown = web;
        } else if ("standby".equals(view)) {
            StandbyView standby = new StandbyView(this, null);
            standby.setListener(this);
            standby.bind(viewDependencies, strings, resourcesProvider, false);
            // Primary and secondary on, first variant, with the status prefix and a saved notice.
            standby.update(null, new SessionFlags(true, true, true, false, false, false, true, false), "saved");
            shown = standby;
        } else {
            ConsentView consent = new ConsentView(this, null);
            consent.setListener(this);
            consent.bind(viewDependencies, resourcesProvider);
            shown = consent;
        }
        // setContentView is called once, with the single view held in shown.
        setContentView(shown);
    }

    /**
     * Every callback uses the same tag, so a logcat filter on SdkExample shows the taps in the
     * order they happened.
     */
    private static void log(String event) {
        Log.i("SdkExample", event);
    }

    /**
     * Each callback only logs its own name, and does nothing else.
     */
    @Override public void onContinue() { log("onContinue"); }
    @Override public void onDismiss() { log("onDismiss"); }
    @Override public void onLinkClick() { log("onLinkClick"); }
    @Override public void onClose() { log("onClose"); }
    @Override public void onHelpClick() { log("onHelpClick"); }
    @Override public void onStartClick() { log("onStartClick"); }
}
