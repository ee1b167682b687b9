/*
 * Drives the end icon's alpha from a ValueAnimator by copying each frame's animated value into
 * endIconView's alpha. For example, a 0f-to-1f animator at half its run leaves the icon at 0.5
 * alpha.
 */
package com.google.android.material.textfield;

import android.animation.ValueAnimator;

/**
 * Fades the delegate's endIconView by copying each animation frame's value into its alpha.
 */
public class EndIconFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseEndIconDelegate delegate;
    public EndIconFadeListener(BaseEndIconDelegate delegate) {
        this.delegate = delegate;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator built from float values. Int or object values would throw
        // ClassCastException here.
        float alpha = (float) animation.getAnimatedValue();
        delegate.endIconView.setAlpha(alpha);
    }
}
