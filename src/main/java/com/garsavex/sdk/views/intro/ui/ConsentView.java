/*
 * Builds a scrolling consent screen. bind pushes the given ViewDependencies, inflates the layout,
 * fills the title, description, four points, two buttons and a link label from the pushed Strings,
 * and then pops the dependencies. Text that carries a "__LINK__" placeholder goes through
 * buildText, which swaps in the link text and covers it with a clickable LinkSpan. The continue,
 * decline and link clicks read the listener field only when they happen, so a listener set after
 * binding still receives them. With a null listener, each click does nothing.
 */
package com.garsavex.sdk.views.intro.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garsavex.sdk.internal.ConsentViewBinding;
import com.garsavex.sdk.internal.LinkSpan;
import com.garsavex.sdk.internal.ResourcesProvider;
import com.garsavex.sdk.internal.Strings;
import com.garsavex.sdk.internal.ViewDependencies;
import com.garsavex.sdk.internal.ViewHelpers;
import com.garsavex.views.GarsavexButton;

import unnamed.AbstractLambda;
import unnamed.Action;
import unnamed.ConstructorMarker;
import unnamed.TextReplace;
import unnamed.TextSearch;
import unnamed.UnitValue;

public final class ConsentView extends ScrollView {

    public interface Listener {

        void onContinue();

        void onDismiss();

        void onLinkClick();
    }

    /**
     * Read at click time by the continue, decline and link actions; while it is null, those clicks
     * do nothing.
     */
    private Listener listener;

    public static final Companion Companion = new Companion(null);

    public final Listener getListener() { return listener; }
    public final void setListener(Listener value) { listener = value; }

    // Bits of defaultsMask mark the arguments that take their default value.
    public ConsentView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
        // Example: defaultsMask 4 with defStyleAttr 7 keeps attributeSet and passes 0, while mask
        // 6 also replaces attributeSet with null.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ConsentView(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the three-argument constructor receive defStyleAttr 0 while keeping the
        // given attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public ConsentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private final void bindViews(ResourcesProvider resourcesProvider) {
        // Strings is read from the holder, so this works only while bind has pushed the
        // dependencies.
        Strings strings = ViewDependencies.holder.strings();
        ConsentViewBinding binding = ConsentViewBinding.inflate(ViewHelpers.inflater(this), this);
        binding.container.setBackgroundColor(resourcesProvider.palette().background());
        binding.title.setText(strings.consentTitle());
        // Mask 8 forces withLink to false, so the description comes back as a plain
        // SpannableString with no placeholder replacement and no span.
        binding.description.setText(buildTextWithDefaults(this, strings.consentDescription(), strings, resourcesProvider, false, 8, null));
        GarsavexButton continueButton = binding.continueButton;
        continueButton.setText(strings.consentContinue());
        final class ContinueClick extends AbstractLambda implements Action {
            public ContinueClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                click();
                return UnitValue.INSTANCE;
            }
            public final void click() {
                Listener listener = ConsentView.this.listener;
                if (listener != null) {
                    listener.onContinue();
                }
            }
        }
        continueButton.setClickAction(false, new ContinueClick());
        GarsavexButton declineButton = binding.declineButton;
        declineButton.setText(strings.consentDecline());
        final class CancelClick extends AbstractLambda implements Action {
            public CancelClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                click();
                return UnitValue.INSTANCE;
            }

            public final void click() {
                Listener listener = ConsentView.this.getListener();
                if (listener != null) {
                    // The decline button hands the listener to ConsentDismissal.dismiss instead of
                    // calling a listener method here.
                    dismissal.ConsentDismissal.dismiss(listener);
                }
            }
        }
        declineButton.setClickAction(false, new CancelClick());
        binding.firstPoint.setText(strings.consentFirstPoint());
        binding.secondPoint.setText(strings.consentSecondPoint());
        binding.thirdPoint.setText(strings.consentThirdPoint());
        binding.fourthPoint.setText(strings.consentFourthPoint());
        TextView textView = binding.linkLabel;
        // The link text is requested with the "__LINK__" placeholder, so buildText can replace the
        // placeholder and span the result.
        textView.setText(buildText(strings.consentLinkText("__LINK__").toString(), strings, resourcesProvider, true));
        // Without LinkMovementMethod the TextView does not pass touches to the LinkSpan, so
        // onLinkClick would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Uses false for withLink when bit 8 of mask is set.
    public static CharSequence buildTextWithDefaults(ConsentView view, CharSequence charSequence, Strings strings, ResourcesProvider resourcesProvider, boolean withLink, int mask, Object unused) {
        // Example: mask 8 with withLink true still passes false, while mask 0 passes withLink as
        // given.
        return view.buildText(charSequence, strings, resourcesProvider, (mask & 8) != 0 ? false : withLink);
    }

    /**
     * With withLink false, the text comes back unchanged as a SpannableString.
     */
    private final CharSequence buildText(CharSequence charSequence, Strings strings, ResourcesProvider resourcesProvider, boolean withLink) {
        String text = charSequence.toString();
        if (withLink) {
            // The placeholder is swapped before the SpannableString is built, so the span indices
            // below refer to the final text.
            text = TextReplace.replace(true, text, "__LINK__", strings.linkText().toString());
        }
        SpannableString spannableString = new SpannableString(text);
        if (withLink) {
            final class LinkClick extends AbstractLambda implements Action {
                public LinkClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    click();
                    return UnitValue.INSTANCE;
                }
                public final void click() {
                    Listener listener = ConsentView.this.listener;
                    if (listener != null) {
                        listener.onLinkClick();
                    }
                }
            }
            // The span takes the palette's link colour, and its click action notifies onLinkClick
            // on whatever listener is set at that moment.
            LinkSpan linkSpan = new LinkSpan(new LinkClick(), resourcesProvider.palette().link());
            // Only the first occurrence of the link text is spanned. Example: "Read our __LINK__."
            // with link text "policy" becomes "Read our policy.", with the span over 9 to 15.
            spannableString.setSpan(linkSpan, TextSearch.indexOf(text, strings.linkText().toString(), 0, false, 6), TextSearch.indexOf(text, strings.linkText().toString(), 0, false, 6) + strings.linkText().toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    public final void bind(ViewDependencies viewDependencies, ResourcesProvider resourcesProvider) {
        // The dependencies are reachable from the view code only while binding.
        ViewDependencies.Holder holder = ViewDependencies.holder;
        holder.push(viewDependencies);
        try {
            bindViews(resourcesProvider);
        } finally {
            // Because the pop sits in finally, it runs even when bindViews throws, and each push
            // stays matched by one pop on the holder.
            ViewDependencies.holder.pop();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
