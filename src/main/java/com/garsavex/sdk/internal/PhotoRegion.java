/*
 * A region that the camera found in a photo.
 */
package com.garsavex.sdk.internal;

import com.garsavex.sdk.detector.Rectangle;

public final class PhotoRegion extends DetectedRegion {
    public PhotoRegion(Rectangle bounds) {
        super(bounds);
    }
}
