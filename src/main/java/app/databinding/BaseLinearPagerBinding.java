/*
 * Abstract binding for a layout with two linear layouts and a view pager. It holds one click
 * listener that a subclass applies in its own executeBindings. The three views are final and are
 * set once, through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseLinearPagerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The subclass setListener writes this field before it requests a rebind, and executeBindings
   * reads it.
   */
  public View.OnClickListener mListener;

  public BaseLinearPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.pager = pager;
  }

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final ViewPager pager;

  /**
   * Implementations store the value in mListener, mark it dirty and schedule a rebind.
   */
  public abstract void setListener(View.OnClickListener value);
}
