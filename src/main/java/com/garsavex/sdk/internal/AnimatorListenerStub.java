/* Animator listener whose callbacks do nothing unless overridden. */
package com.garsavex.sdk.internal;

import android.animation.AnimatorListenerAdapter;

public abstract class AnimatorListenerStub extends AnimatorListenerAdapter {
}
