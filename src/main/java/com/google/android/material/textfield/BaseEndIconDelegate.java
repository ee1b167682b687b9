/*
 * Shares the setup that every end-icon mode needs: the constructor takes the layout and copies its
 * context and current end icon view, so a subclass's initialize() can act on them. customEndIcon
 * is the only final field, and the other fields are public and can be reassigned.
 */
package com.google.android.material.textfield;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Base for an end-icon behaviour. The constructor caches the layout's context and end icon view,
 * and fixes the custom icon for the object's lifetime.
 */
public abstract class BaseEndIconDelegate {
    public final int customEndIcon;

    public TextInputLayout textInputLayout;

    public Context context;

    public CheckableImageButton endIconView;

    public BaseEndIconDelegate(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
        // The view is read only once, so the delegate keeps whichever end icon view the layout
        // held at construction.
        this.endIconView = textInputLayout.getEndIconView();
        this.customEndIcon = customEndIcon;
    }

    /**
     * Each subclass sets up the end icon for its mode here.
     */
    public abstract void initialize();

    /**
     * By default this accepts every box background mode.
     */
    public boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
        return true;
    }

    /**
     * By default this does nothing. Subclasses may override it.
     */
    public void onSuffixVisibilityChanged(boolean state) {
    }
}
