/*
 * Abstract binding for a text screen that exposes a title bar binding and two text views, plus a
 * click listener field and an abstract setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import titlebar.TitleBarBinding;

public abstract class BaseRelativeTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public View.OnClickListener mListener;

  /**
   * The first TextView argument becomes titleText and the last becomes textField. If title arrives
   * null, titleBar stays null.
   */
  public BaseRelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, RelativeLayout reTextContainer, TitleBarBinding title,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = contentText;
    this.titleBar = title;
    this.textField = tvContent;
  }

  public final TextView titleText;

  public final TitleBarBinding titleBar;

  public final TextView textField;

  public abstract void setListener(View.OnClickListener value);
}
