/* Texts of the SDK views, read from string resources. Not final, so a host can change a text. */
package com.garsavex.sdk.internal;

import android.content.Context;

import io.galvira.R;

/**
 * Each accessor reads its text from the Context at the moment it is called and caches nothing.
 * Overriding one accessor in a subclass changes only that one text.
 */
public class Strings {
    /**
     * The object holds this for its whole life, so an Activity context stays reachable as long as
     * this object does.
     */
    private final Context context;

    public Strings(Context context) {
        this.context = context;
    }

    /**
     * getText keeps any styling spans in the resource. Every accessor that takes no argument
     * returns its text through here.
     */
    private CharSequence text(int id) {
        return context.getText(id);
    }

    /**
     * There is one accessor per string resource, in alphabetical order of name. Each R id has to
     * exist for this class to compile.
     */
    public CharSequence closeDescription() { return text(R.string.garsavex_close_description); }
    public CharSequence consentContinue() { return text(R.string.garsavex_consent_continue); }
    public CharSequence consentDecline() { return text(R.string.garsavex_consent_decline); }
    public CharSequence consentDescription() { return text(R.string.garsavex_consent_description); }
    public CharSequence consentFirstPoint() { return text(R.string.garsavex_consent_first_point); }
    public CharSequence consentFourthPoint() { return text(R.string.garsavex_consent_fourth_point); }
    /**
     * Accessors that take an argument use getString with a format argument. That returns a plain
     * String, so any styling in these resources is lost, and arg fills the single placeholder.
     */
    public CharSequence consentLinkText(String arg) { return context.getString(R.string.garsavex_consent_link_text, arg); }
    public CharSequence consentSecondPoint() { return text(R.string.garsavex_consent_second_point); }
    public CharSequence consentThirdPoint() { return text(R.string.garsavex_consent_third_point); }
    public CharSequence consentTitle() { return text(R.string.garsavex_consent_title); }
    public CharSequence linkText() { return text(R.string.garsavex_link_text); }
    public CharSequence standbyCheckBoth() { return text(R.string.garsavex_standby_check_both); }
    public CharSequence standbyCheckDefault() { return text(R.string.garsavex_standby_check_default); }
    public CharSequence standbyCheckFirst() { return text(R.string.garsavex_standby_check_first); }
    public CharSequence standbyCheckFirstVariant() { return text(R.string.garsavex_standby_check_first_variant); }
    public CharSequence standbyCheckSecond() { return text(R.string.garsavex_standby_check_second); }
    public CharSequence standbyCheckSecondVariant() { return text(R.string.garsavex_standby_check_second_variant); }
    public CharSequence standbyChecksTitle() { return text(R.string.garsavex_standby_checks_title); }
    public CharSequence standbyDescription() { return text(R.string.garsavex_standby_description); }
    public CharSequence standbyInfoBoth() { return text(R.string.garsavex_standby_info_both); }
    public CharSequence standbyInfoLink() { return text(R.string.garsavex_standby_info_link); }
    public CharSequence standbyInfoPrimary() { return text(R.string.garsavex_standby_info_primary); }
    public CharSequence standbyNotice() { return text(R.string.garsavex_standby_notice); }
    public CharSequence standbyShortCheckFirst() { return text(R.string.garsavex_standby_short_check_first); }
    public CharSequence standbyShortCheckSecond() { return text(R.string.garsavex_standby_short_check_second); }
    public CharSequence standbyStart() { return text(R.string.garsavex_standby_start); }
    /**
     * The three status texts each put arg into their own template. A template with a second
     * placeholder would throw MissingFormatArgumentException when it is formatted, since only one
     * argument is given.
     */
    public CharSequence standbyStatusBoth(String arg) { return context.getString(R.string.garsavex_standby_status_both, arg); }
    public CharSequence standbyStatusDefault(String arg) { return context.getString(R.string.garsavex_standby_status_default, arg); }
    /**
     * Unlike the other status texts this one takes no argument, so it goes through getText and
     * keeps its spans.
     */
    public CharSequence standbyStatusPrefix() { return text(R.string.garsavex_standby_status_prefix); }
    public CharSequence standbyStatusPrimary(String arg) { return context.getString(R.string.garsavex_standby_status_primary, arg); }
    public CharSequence standbyTitle() { return text(R.string.garsavex_standby_title); }
    public CharSequence standbyTitleAlternate() { return text(R.string.garsavex_standby_title_alternate); }
}
