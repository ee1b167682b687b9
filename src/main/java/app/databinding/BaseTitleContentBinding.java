/*
 * Abstract binding with three text views and one click listener. Subclasses set the listener and
 * attach it to whichever of these views they choose.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleContentBinding extends ViewDataBinding {
  public View.OnClickListener mListener;

  /**
   * contentText is stored as firstText, while secondText and thirdText keep their names. All three
   * fields are final, so these views stay fixed for the binding's life.
   */
  public BaseTitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, LinearLayout lyAll, TextView secondText, TextView thirdText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = contentText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public abstract void setListener(View.OnClickListener value);
}
