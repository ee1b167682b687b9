/*
 * Abstract binding for the translate input screen. The constructor fixes the container, edit text,
 * progress bar, title bar binding and start button for the binding's life. A click listener field
 * and an abstract setter let the subclass choose which view receives clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import titlebar.TitleBarBinding;

public abstract class TranslateBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * TextTransTranslateBinding writes this field in setListener and attaches it to container in
   * executeBindings.
   */
  public View.OnClickListener mListener;

  /**
   * The arguments keep the subclass slot order. titleBar may be null when the subclass found no
   * title view.
   */
  public TranslateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText editText, ProgressBar progressBar,
      RelativeLayout rlTextTrans, TitleBarBinding titleBar, TextView startTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText = editText;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.startTranslate = startTranslate;
  }

  public final FrameLayout container;

  public final EditText editText;

  public final ProgressBar progressBar;

  public final TitleBarBinding titleBar;

  public final TextView startTranslate;

  public abstract void setListener(View.OnClickListener value);
}
