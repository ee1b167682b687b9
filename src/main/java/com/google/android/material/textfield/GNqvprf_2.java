package com.google.android.material.textfield;

/**
 * The simplest end-icon mode: it shows an icon and has no click actions.
 */
public class GNqvprf_2 extends Dz9enwW_2 {

  public GNqvprf_2(TextInputLayout textInputLayout, int endIconMode) {
    super(textInputLayout, endIconMode);
  }

  @Override
  public void AiKr2ZT() {
    // EvUxpyG, the value passed in as endIconMode, is used as the drawable.
    AiKr2ZT.setEndIconDrawable(EvUxpyG);
    // Passing null clears any click handlers left over from an earlier mode.
    AiKr2ZT.setEndIconOnClickListener(null);
    AiKr2ZT.setEndIconOnLongClickListener(null);
  }
}
