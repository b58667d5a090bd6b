/*
 * Layout of the capture view: the clear area, relative to the view, where the subject belongs.
 */
package com.garsavex.sdk.internal;

import com.garsavex.sdk.detector.Rectangle;

public final class CaptureParams {
    public final Rectangle clearArea;

    public CaptureParams(Rectangle clearArea) {
        this.clearArea = clearArea;
    }
}
