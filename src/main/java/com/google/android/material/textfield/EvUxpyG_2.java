package com.google.android.material.textfield;

import android.animation.ValueAnimator;

/**
 * Fades the delegate's TPGOuyA by copying each animation frame's value into its alpha.
 */
public class EvUxpyG_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Dz9enwW_2 AiKr2ZT;
    public EvUxpyG_2(Dz9enwW_2 delegate) {
        this.AiKr2ZT = delegate;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator built from float values. Int or object values would throw
        // ClassCastException here.
        float alpha = (float) animation.getAnimatedValue();
        AiKr2ZT.TPGOuyA.setAlpha(alpha);
    }
}
