/*
 * What the face overlay is told after each detection.
 */
package com.garsavex.sdk.internal;

import com.garsavex.sdk.detector.Face;
import com.garsavex.sdk.detector.Rectangle;

import java.util.List;

/**
 * Only groups the Update type.
 */
public final class FaceUpdates {

    /**
     * One detection's result: the faces found, the frame's timestamp in seconds, and the clear
     * area at that moment, against which FaceOverlay checks each face.
     */
    public static final class Update {
        public final List<Face> faces;
        public final float frameTimestamp;
        public final Rectangle clearArea;

        public Update(List<Face> faces, float frameTimestamp, Rectangle clearArea) {
            this.faces = faces;
            this.frameTimestamp = frameTimestamp;
            this.clearArea = clearArea;
        }
    }
}
