/* Settings of the verification session that shape the standby screen. */
package com.garsavex.sdk.internal;

/**
 * Eight independent booleans fixed at construction; nothing checks their combination, so both
 * variants can be true at once, and each getter returns its value unchanged.
 */
public final class SessionFlags {
    private final boolean primaryEnabled;
    private final boolean secondaryEnabled;
    private final boolean firstVariant;
    private final boolean secondVariant;
    private final boolean shortChecks;
    private final boolean infoText;
    private final boolean statusPrefix;
    private final boolean hidesTexts;

    /**
     * All eight parameters are booleans, so two arguments swapped by mistake still compile;
     * callers must pass them in exactly this order, which is also the order of the getters below.
     */
    public SessionFlags(boolean primaryEnabled, boolean secondaryEnabled, boolean firstVariant, boolean secondVariant, boolean shortChecks, boolean infoText, boolean statusPrefix, boolean hidesTexts) {
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.firstVariant = firstVariant;
        this.secondVariant = secondVariant;
        this.shortChecks = shortChecks;
        this.infoText = infoText;
        this.statusPrefix = statusPrefix;
        this.hidesTexts = hidesTexts;
    }

    public final boolean isPrimaryEnabled() { return primaryEnabled; }
    public final boolean isSecondaryEnabled() { return secondaryEnabled; }
    public final boolean isFirstVariant() { return firstVariant; }
    public final boolean isSecondVariant() { return secondVariant; }
    public final boolean useShortChecks() { return shortChecks; }
    public final boolean useInfoText() { return infoText; }
    public final boolean showStatusPrefix() { return statusPrefix; }
    public final boolean hidesTexts() { return hidesTexts; }
}
