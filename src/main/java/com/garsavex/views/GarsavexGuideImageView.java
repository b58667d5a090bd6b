package com.garsavex.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsavex.sdk.internal.a50;
import com.garsavex.sdk.internal.eh;
import com.garsavex.sdk.internal.en0;
import com.garsavex.sdk.internal.gn0;
import com.garsavex.sdk.internal.ll;
import com.garsavex.sdk.internal.ma0;
import com.garsavex.sdk.internal.uo0;
import com.garsavex.sdk.internal.vl0;
import com.garsavex.sdk.internal.x2;
import com.garsavex.sdk.internal.yd0;
import com.garsavex.sdk.internal.yk0;

import strings.StringTable;

import unnamed.ContextFunction;
import unnamed.DrawableLoader;
import unnamed.DrawableResolver;
import unnamed.LazyValue;
import unnamed.ResourceState;

public final class GarsavexGuideImageView extends ConstraintLayout {
    public final ColorStateList primaryTintList;
    public final ColorStateList secondaryTintList;
    public final LazyValue loadingPaddingLazy;
    public final uo0 binding;

    public GarsavexGuideImageView(Context context, AttributeSet attr, int defStyleAttr) {
        // Bit 2 of the third argument discards the attribute set. The two-argument constructor
        // passes 4, which leaves that bit clear, so attributes are kept. The default style is
        // always 0.
        super(context, (defStyleAttr & 2) != 0 ? null : attr, 0);
        this.primaryTintList = ColorStateList.valueOf(en0.c.a().f());
        this.secondaryTintList = ColorStateList.valueOf(en0.c.a().t());
        uo0 inflated = uo0.a(gn0.a(this), this);
        // getClass() throws NullPointerException if inflation returned null, so construction fails
        // before the binding is stored.
        inflated.getClass();
        this.binding = inflated;
        // Initial tint for b; showGuide later replaces it with the caller's color list.
        this.binding.b.setImageTintList(ColorStateList.valueOf(en0.c.a().f()));
        // The padding is computed on first read only, when a themed guide image loads.
        this.loadingPaddingLazy = new LazyValue(new ContextFunction(context, 0));
    }

    private final int getLoadingAnimationPadding() {
        return ((Number) this.loadingPaddingLazy.getValue()).intValue();
    }

    public final uo0 getBinding() {
        return this.binding;
    }

    /**
     * Picks how to load the guide image from the guide's type. Unknown types leave the image as it
     * was. The icon and tints are always applied.
     */
    public final void showGuide(ma0 glide, ll guide, int iconResId, int iconBackgroundResId, ColorStateList iconColorAvailable, vl0 resourcesProvider) {
        ColorStateList tintList = iconColorAvailable;
        resourcesProvider.getClass();
        uo0 guideBinding = this.binding;
        ImageView guideImage = guideBinding.c;
        guideImage.getClass();
        if (guide instanceof eh) {
            // Without a loader this image kind is skipped and the previous image stays.
            if (glide != null) {
                String referenceId = ((eh) guide).a();
                yd0 imageBuilder = glide.a(referenceId);
                if (imageBuilder != null) {
                    imageBuilder.a(guideImage);
                }
            }
        } else if (guide instanceof a50) {
            ThreadLocal resourceCache = ResourceState.cache;
            // Looks the drawable up by name in this app's package. An unknown name makes
            // getIdentifier return 0.
            guideImage.setImageDrawable(DrawableLoader.load(getResources(), getResources().getIdentifier(((a50) guide).a(), StringTable.resourceDefType(), getContext().getPackageName()), getContext().getTheme()));
        } else if (guide instanceof yk0) {
            if (glide != null) {
                yd0 forThemedImageDrawable = glide.a(((yk0) guide).a());
                yd0 withLoadingAnimation = forThemedImageDrawable.a(new x2(resourcesProvider.y(), getLoadingAnimationPadding()));
                withLoadingAnimation.a(guideImage);
            }
        }
        ImageView guideIcon = guideBinding.d;
        guideIcon.setImageDrawable(DrawableResolver.resolve(getContext(), iconResId));
        ImageView guideIcon2 = guideBinding.d;
        guideIcon2.setBackground(DrawableResolver.resolve(getContext(), iconBackgroundResId));
        // The same color list tints both the icon background and b. Passing null clears both
        // tints.
        guideBinding.d.setBackgroundTintList(tintList);
        guideBinding.b.setImageTintList(tintList);
    }

    public GarsavexGuideImageView(Context context, AttributeSet attr) {
        this(context, attr, 4);
    }
}
