/*
 * What the host reads from an SDK screen to show it.
 */
package com.garsavex.sdk.internal;

import android.net.Uri;
import android.view.View;

import java.util.List;

public interface ScreenPage {
    View getView();

    PageModel getPage();

    Integer getStatusBarColor();

    void onPhotosSelected(List<? extends Uri> uris);
}
