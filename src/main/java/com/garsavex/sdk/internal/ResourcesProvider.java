/* Colours of the SDK views and whether their animations are off. */
package com.garsavex.sdk.internal;

import android.content.Context;

import androidx.core.content.ContextCompat;

import io.galvira.R;

/**
 * Both colours are read once when this is built; the animations flag is whatever the caller
 * passes.
 */
public final class ResourcesProvider {
    private final Palette palette;
    private final boolean animationsDisabled;

    public ResourcesProvider(Context context, boolean animationsDisabled) {
        // Colours are resolved once with the given context, so a later theme or configuration
        // change does not reach the palette.
        this.palette = new Palette(ContextCompat.getColor(context, R.color.garsavex_intro_background), ContextCompat.getColor(context, R.color.garsavex_link));
        this.animationsDisabled = animationsDisabled;
    }

    public final Palette palette() {
        return palette;
    }

    public final boolean animationsDisabled() {
        return animationsDisabled;
    }

    /**
     * Two resolved ARGB colours: the background from garsavex_intro_background and the link colour
     * from garsavex_link.
     */
    public static final class Palette {
        private final int background;
        private final int link;

        public Palette(int background, int link) {
            this.background = background;
            this.link = link;
        }

        public final int background() {
            return background;
        }

        public final int link() {
            return link;
        }
    }
}
