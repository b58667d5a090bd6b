/* Reads dimensions and colours from resources by id. */
package com.garsavex.sdk.internal;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ResourceValues {
    public static int dimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    public static int color(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
