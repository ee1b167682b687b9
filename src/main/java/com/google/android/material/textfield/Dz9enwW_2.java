package com.google.android.material.textfield;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Base for an end-icon behaviour. The constructor caches the layout's context and end icon view,
 * and fixes the mode for the object's lifetime.
 */
public abstract class Dz9enwW_2 {
    public final int EvUxpyG;

    public TextInputLayout AiKr2ZT;

    public Context DvYAGOS;

    public CheckableImageButton TPGOuyA;

    public Dz9enwW_2(TextInputLayout textInputLayout, int endIconMode) {
        this.AiKr2ZT = textInputLayout;
        this.DvYAGOS = textInputLayout.getContext();
        this.TPGOuyA = textInputLayout.getEndIconView();
        this.EvUxpyG = endIconMode;
    }

    /**
     * Each subclass sets up the end icon for its mode here.
     */
    public abstract void AiKr2ZT();

    /**
     * By default this accepts every box background mode.
     */
    public boolean DvYAGOS(int boxBackgroundMode) {
        return true;
    }

    /**
     * By default this does nothing. Subclasses may override it.
     */
    public void TPGOuyA(boolean state) {
    }
}
