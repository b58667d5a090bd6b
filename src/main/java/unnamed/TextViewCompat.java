/*
 * Static wrappers over TextView features: baseline heights, maximum lines, auto-size settings and
 * line height. Each one passes the view to a helper object, except uniform auto-size, which calls
 * the TextView directly.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewCompat {
    public static int getFirstBaselineToTopHeight(TextView textView) {
        return CompatOps.textViews.getFirstBaselineToTopHeight(textView);
    }

    public static int getLastBaselineToBottomHeight(TextView textView) {
        return PlatformOps.textViews.getLastBaselineToBottomHeight(textView);
    }

    public static int getMaxLines(TextView textView) {
        return ForwardOps.textViews.getMaxLines(textView);
    }

    public static int[] getAutoSizeTextSizes(TextView textView) {
        return ViewOps.textViews.getAutoSizeTextSizes(textView);
    }

    public static int getAutoSizeTextType(TextView textView) {
        return WidgetOps.textViews.getAutoSizeTextType(textView);
    }

    public static void setAutoSizeUniform(TextView textView, int i, int i2, int i3, int i4) {
        // Arguments are passed in order as minimum size, maximum size, step granularity and unit.
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, i4);
    }

    public static void setAutoSizeTextSizes(TextView textView, int[] iArr, int i) {
        // The array lists the preset sizes, and the last argument gives their unit.
        BridgeOps.textViews.setAutoSizeTextSizes(textView, iArr, i);
    }

    public static void setLineHeightPx(TextView textView, int i) {
        // The line height is given in pixels and applied through a layout helper.
        LayoutOps.textViews.setLineHeight(textView, i);
    }
}
