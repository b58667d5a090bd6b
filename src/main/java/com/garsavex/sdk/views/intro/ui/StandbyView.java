/*
 * Shows a waiting screen with a title, a description holding a clickable link, a list of completed
 * check rows, an optional notice, and help and start buttons. bind must run first: it stores the
 * dependencies, Strings and ResourcesProvider, and the other methods read these through getters
 * that fail when a value is unset. update then rebuilds the check rows, either from the given
 * items or from labels chosen by SessionFlags, and replaces the description with status or info
 * text. The help, start and link clicks read the listener only when they happen, and with a null
 * listener they do nothing.
 */
package com.garsavex.sdk.views.intro.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import ck.c;

import cl.k;

import com.garsavex.sdk.internal.CheckItem;
import com.garsavex.sdk.internal.LinkSpan;
import com.garsavex.sdk.internal.LinkTexts;
import com.garsavex.sdk.internal.ResourcesProvider;
import com.garsavex.sdk.internal.SessionFlags;
import com.garsavex.sdk.internal.StandbyViewBinding;
import com.garsavex.sdk.internal.Strings;
import com.garsavex.sdk.internal.ViewDependencies;
import com.garsavex.sdk.internal.ViewHelpers;
import com.garsavex.sdk.internal.widgets.ProgressItem;
import com.garsavex.views.GarsavexTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AbstractLambda;
import unnamed.Action;
import unnamed.Checks;
import unnamed.CollectionSizes;
import unnamed.ConstructorMarker;
import unnamed.DelegateAdapter;
import unnamed.Failures;
import unnamed.IntRanges;
import unnamed.Joiner;
import unnamed.Lists;
import unnamed.TextSearch;
import unnamed.UnitValue;
import unnamed.ViewAccessibility;

public final class StandbyView extends ConstraintLayout {

    public interface Listener {

        void onHelpClick();

        void onLinkClick();

        void onStartClick();
    }
    
    private static final Companion Companion = new Companion(null);
    /**
     * Inflated in the three-argument constructor, so every view it holds exists before bind or
     * update runs.
     */
    private final StandbyViewBinding binding;
    private Listener listener;
    public final Listener getListener() { return listener; }
    public final void setListener(Listener value) { listener = value; }

    public ViewDependencies viewDependencies;
    public final ViewDependencies getViewDependencies() {
        ViewDependencies value = viewDependencies;
        if (value == null) {
            // Fails through Checks.throwUninitialized when neither bind nor setViewDependencies
            // has run. addProgressItems calls this once for each row.
            Checks.throwUninitialized(cf.b.au());
            throw null;
        }
        return value;
    }
    public final void setViewDependencies(ViewDependencies value) {
        viewDependencies = value;
    }
    
    public ResourcesProvider resourcesProvider;
    public final ResourcesProvider getResourcesProvider() {
        ResourcesProvider value = resourcesProvider;
        // Follows the same rule as getViewDependencies: reading it before a value is set fails.
        if (value == null) {
            Checks.throwUninitialized("resourcesProvider");
            throw null;
        }
        return value;
    }
    public final void setResourcesProvider(ResourcesProvider value) {
        resourcesProvider = value;
    }
    
    public Strings strings;
    public final Strings getStrings() {
        Strings value = strings;
        if (value == null) {
            Checks.throwUninitialized(c.ay());
            throw null;
        }
        return value;
    }
    public final void setStrings(Strings value) {
        strings = value;
    }

    public StandbyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        binding = StandbyViewBinding.inflate(ViewHelpers.inflater(this), this);
    }

    // Bits of defaultsMask mark the arguments that take their default value.
    public StandbyView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
        // Example: mask 2 alone drops attributeSet to null and keeps defStyleAttr.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StandbyView(Context context, AttributeSet attributeSet) {
        // Mask 4 gives defStyleAttr 0 and keeps attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    private final void addProgressItems(SessionFlags flags, List<CheckItem> list) {
        ArrayList arrayList;
        // labelsFor runs even when list will replace its result, so Strings must already be set in
        // either case.
        Iterable labelsFor = labelsFor(flags);
        if (list != null) {
            ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list));
            for (CheckItem item : list) {
                arrayList2.add(item.label());
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        // A non-null list always wins, even when it is empty: an empty list leaves no rows, and
        // only null falls back to the flag labels. Example: two CheckItems give two rows, each
        // labelled with its item's label.
        if (arrayList != null) {
            labelsFor = arrayList;
        }
        Iterable<CharSequence> iterable = labelsFor;
        ArrayList arrayList3 = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
        for (CharSequence charSequence : iterable) {
            ViewDependencies viewDependencies2 = getViewDependencies();
            ViewDependencies.Holder holder = ViewDependencies.holder;
            // Each row is built with the dependencies pushed on the holder. The catch pops before
            // rethrowing and the normal path pops afterwards, so each push is matched by exactly
            // one pop.
            holder.push(viewDependencies2);
            ProgressItem progressItem;
            try {
                progressItem = new ProgressItem(Objects.requireNonNull(getContext()), null, 0, 6, null);
                progressItem.setText(charSequence);
                // Every row is shown as DONE; no other status is set here.
                progressItem.setProgress(ProgressItem.Status.DONE);
            } catch (Throwable th) {
                ViewDependencies.holder.pop();
                throw th;
            }
            holder.pop();
            arrayList3.add(progressItem);
        }
        LinearLayout linearLayout = findViewById(R.id.memberChecksLayout);
        // Clearing first makes repeated update calls replace the rows instead of adding to them.
        linearLayout.removeAllViews();
        Iterator iterator = arrayList3.iterator();
        while (iterator.hasNext()) {
            linearLayout.addView((ProgressItem) iterator.next());
        }
    }

    private final CharSequence buildStatusText(SessionFlags flags) {
        ArrayList arrayList = new ArrayList();
        // The prefix is optional. When it is present, it is joined before the status sentence with
        // a single space.
        if (flags.showStatusPrefix()) {
            arrayList.add(getStrings().standbyStatusPrefix());
        }
        CharSequence charSequence = null;
        boolean primaryEnabled = flags.isPrimaryEnabled();
        String argument = cc.b.ao();
        // With primary and secondary on, the Both text is chosen; with primary only, the Primary
        // text; and any case with primary off falls to Default. Example: primary off and secondary
        // on gives Default.
        if (primaryEnabled && flags.isSecondaryEnabled()) {
            charSequence = getStrings().standbyStatusBoth(argument);
        } else if (flags.isPrimaryEnabled() && !flags.isSecondaryEnabled()) {
            charSequence = getStrings().standbyStatusPrimary(argument);
        }
        if (charSequence == null) {
            charSequence = getStrings().standbyStatusDefault(argument);
        }
        arrayList.add(charSequence);
        // withLink requires the joined text to contain the "__LINK__" placeholder.
        return withLink(Joiner.joinToString(arrayList, " ", null, 62));
    }

    private final CharSequence buildInfoText(SessionFlags flags) {
        CharSequence charSequence;
        CharSequence charSequence2 = null;
        // Uses the same case choice as buildStatusText, except that no text is chosen when primary
        // is off.
        if (flags.isPrimaryEnabled() && flags.isSecondaryEnabled()) {
            charSequence = getStrings().standbyInfoBoth();
        } else if (flags.isPrimaryEnabled() && !flags.isSecondaryEnabled()) {
            charSequence = getStrings().standbyInfoPrimary();
        } else {
            charSequence = null;
        }
        final class InfoLinkClick extends AbstractLambda implements Action {
            public InfoLinkClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                click();
                return UnitValue.INSTANCE;
            }
            public final void click() {
                Listener listener = getListener();
                if (listener != null) {
                    listener.onLinkClick();
                }
            }
        }
        // The info link is built in every case and carries its own click action for onLinkClick.
        CharSequence infoLink = LinkTexts.linkify(getStrings().standbyInfoLink(), getResourcesProvider().palette().link(), new InfoLinkClick());
        if (charSequence != null) {
            // Example: with primary only, the result is the Primary info text, a newline, and then
            // the link; with primary off, it is the link alone.
            charSequence2 = TextUtils.concat(charSequence, "\n", infoLink);
        }
        if (charSequence2 != null) {
            return charSequence2;
        }
        return infoLink;
    }

    private final void bindDescription(SessionFlags flags) {
        CharSequence text;
        // useInfoText chooses between the info text and the placeholder-based status text.
        if (flags.useInfoText()) {
            text = buildInfoText(flags);
        } else {
            text = buildStatusText(flags);
        }
        GarsavexTextView descriptionText = binding.descriptionText;
        View.AccessibilityDelegate delegate = ViewAccessibility.getDelegate(descriptionText);
        AccessibilityDelegateCompat delegateWrapper = null;
        // An existing delegate is kept: a DelegateAdapter yields its wrapped compat delegate, and
        // any other delegate is wrapped. A fresh delegate is created only when none exists, and
        // the result is then set back on the view.
        if (delegate != null) {
            if (delegate instanceof DelegateAdapter) {
                delegateWrapper = ((DelegateAdapter) delegate).compat;
            } else {
                delegateWrapper = new AccessibilityDelegateCompat(delegate);
            }
        }
        if (delegateWrapper == null) {
            delegateWrapper = new AccessibilityDelegateCompat();
        }
        ViewCompat.setAccessibilityDelegate(descriptionText, delegateWrapper);
        descriptionText.setText(text);
        // Needed so the LinkSpan in either text receives clicks.
        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private final List<CharSequence> labelsFor(SessionFlags flags) {
        // Short checks give two labels. Otherwise the list has two fixed labels plus one chosen by
        // the variant flags, three in all.
        if (flags.useShortChecks()) {
            return Lists.mutableListOf(getStrings().standbyShortCheckFirst(), getStrings().standbyShortCheckSecond());
        }
        ArrayList labels = Lists.mutableListOf(getStrings().standbyCheckFirst(), getStrings().standbyCheckSecond());
        // Both variants pick the Both label, first only picks FirstVariant, second only picks
        // SecondVariant, and neither picks Default.
        if (flags.isFirstVariant()) {
            if (flags.isSecondVariant()) {
                labels.add(getStrings().standbyCheckBoth());
            } else {
                labels.add(getStrings().standbyCheckFirstVariant());
            }
        } else if (flags.isSecondVariant()) {
            labels.add(getStrings().standbyCheckSecondVariant());
        } else {
            labels.add(getStrings().standbyCheckDefault());
        }
        return labels;
    }

    public final void update(List<CheckItem> list, SessionFlags flags, String str) {
        // hidesTexts hides both the notice and the description. Otherwise the notice is shown only
        // for a non-empty str, and a null or empty str leaves its visibility as it was.
        if (flags.hidesTexts()) {
            binding.noticeText.setVisibility(GONE);
            binding.descriptionText.setVisibility(GONE);
        } else if (str != null && str.length() != 0) {
            binding.noticeText.setVisibility(VISIBLE);
            binding.noticeText.setText(getStrings().standbyNotice());
        }
        addProgressItems(flags, list);
        // The description text is set even when hidesTexts has just hidden it.
        bindDescription(flags);
    }

    public final void stopAnimation() {
        // Stops the progress shown on the start button.
        binding.startButton.stopProgress();
    }

    /**
     * The span starts at index because the prefix copied before it is exactly index characters
     * long. Example: "Tap __LINK__ now" with link text "here" becomes "Tap here now", with the
     * span over 4 to 8.
     */
    private final CharSequence withLink(CharSequence charSequence) {
        // Only the first placeholder is found and replaced; any later ones are copied into the
        // result unchanged.
        int index = TextSearch.indexOf(charSequence, "__LINK__", 0, false, 6);
        if (index == -1) {
            // With no placeholder, the failure goes to Failures.fail and the method returns null.
            Failures.fail(k.au());
            return null;
        }
        CharSequence linkText = getStrings().linkText();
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
                Listener listener = getListener();
                if (listener != null) {
                    listener.onLinkClick();
                }
            }
        }
        LinkSpan linkSpan = new LinkSpan(new LinkClick(), getResourcesProvider().palette().link());
        // The text is rebuilt as the prefix, then the link text, then the rest after the
        // placeholder, so the link text may differ in length from the placeholder.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(TextSearch.subSequence(charSequence, IntRanges.until(0, index)));
        spannableStringBuilder.append(linkText);
        // 8 is the length of "__LINK__".
        spannableStringBuilder.append(TextSearch.subSequence(charSequence, IntRanges.until(index + 8, charSequence.length())));
        spannableStringBuilder.setSpan(linkSpan, index, linkText.length() + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    public final void bind(ViewDependencies viewDependencies, Strings strings, ResourcesProvider resourcesProvider, boolean alternateTitle) {
        // These values are stored first because the getters used by update, the texts and the
        // click paths fail until they are set.
        setViewDependencies(viewDependencies);
        setStrings(strings);
        setResourcesProvider(resourcesProvider);
        ViewCompat.setAccessibilityHeading(binding.primaryText, true);
        // alternateTitle selects which of the two title strings is shown.
        binding.primaryText.setText(alternateTitle ? strings.standbyTitleAlternate() : strings.standbyTitle());
        ViewHelpers.applyTextStyle(binding.primaryText, false, 1, null);
        // This initial description is replaced by bindDescription on each update.
        binding.descriptionText.setText(strings.standbyDescription());
        binding.checksTitle.setText(strings.standbyChecksTitle());
        ViewCompat.setAccessibilityHeading(binding.checksTitle, true);
        final class HelpClick extends AbstractLambda implements Action {
            public HelpClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                click();
                return UnitValue.INSTANCE;
            }
            public final void click() {
                Listener listener = getListener();
                if (listener != null) {
                    listener.onHelpClick();
                }
            }
        }
        // The help action notifies onHelpClick on whatever listener is set when the button is
        // pressed.
        binding.helpButton.setOnClickAction(new HelpClick());
        binding.startButton.setText(strings.standbyStart());
        final class StartClick extends AbstractLambda implements Action {
            public StartClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                click();
                return UnitValue.INSTANCE;
            }

            public final void click() {
                Listener listener = getListener();
                if (listener != null) {
                    listener.onStartClick();
                }
            }
        }
        binding.startButton.setClickAction(true, new StartClick());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
