/*
 * Abstract binding over three image views that share one click listener. The subclass sets the
 * three final fields once, through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeImageBinding extends ViewDataBinding {
  /**
   * In ThreeImageBinding this one listener serves all three images, so it tells them apart by the
   * View it receives.
   */
  public View.OnClickListener mListener;

  public BaseThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public abstract void setListener(View.OnClickListener value);
}
