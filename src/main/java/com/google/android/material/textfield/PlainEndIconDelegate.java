/*
 * Gives a TextInputLayout a fixed end icon that doesn't respond to the user. initialize() sets
 * customEndIcon as the drawable and removes both the click and long-click handlers, so the icon is
 * no longer long-clickable.
 */
package com.google.android.material.textfield;

/**
 * The simplest end-icon mode: it shows an icon and has no click actions.
 */
public class PlainEndIconDelegate extends BaseEndIconDelegate {

  public PlainEndIconDelegate(TextInputLayout textInputLayout, int customEndIcon) {
    super(textInputLayout, customEndIcon);
  }

  @Override
  public void initialize() {
    // customEndIcon, the value passed in to the constructor, is used as the drawable.
    textInputLayout.setEndIconDrawable(customEndIcon);
    // Passing null clears any click handlers left over from an earlier mode.
    textInputLayout.setEndIconOnClickListener(null);
    textInputLayout.setEndIconOnLongClickListener(null);
  }
}
