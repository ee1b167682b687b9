/*
 * Abstract binding over three linear layouts that share one click listener. The three final fields
 * are set once, through the constructor, and the setter is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeLinearBinding extends ViewDataBinding {
  /**
   * ThreeLinearBinding attaches this same listener to all three layouts, so the handler must tell
   * them apart by the clicked View.
   */
  public View.OnClickListener mListener;

  public BaseThreeLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public abstract void setListener(View.OnClickListener value);
}
