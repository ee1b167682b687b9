/*
 * Concrete binding for the text input translation screen. It maps seven view slots, builds the
 * title bar binding from slot 2 when present, tags the root with itself and schedules a first
 * bind. setListener records the listener and sets dirty bit 0x1. executeBindings clears the flags
 * under the lock and attaches the listener to the container only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnero.translation.R;

import titlebar.TitleBarBinding;

public class TextTransTranslateBinding extends TranslateBaseBinding {

  /**
   * Puts the views with these five ids at indexes 2 to 6 of the bindings array, in the order
   * listed.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.rl_text_trans, 3);
    sViewsWithIds.put(R.id.et_text, 4);
    sViewsWithIds.put(R.id.tv_start_translate, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  /**
   * Bit 0x1 marks a listener change and bit 0x2 a full rebind. The constructor sets the flags to
   * 2.
   */
  public long mDirtyFlags = -1L;

  public TextTransTranslateBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 is the root LinearLayout, 1 the FrameLayout container, and 2 to 6 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }
  private TextTransTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (EditText) bindings[4]
        , (ProgressBar) bindings[6]
        , (RelativeLayout) bindings[3]
        , bindings[2] != null ? TitleBarBinding.bind((View) bindings[2]) : null
        , (TextView) bindings[5]
        );
    this.container.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // With flags at 2, the first pass attaches whatever mListener holds, possibly null.
    requestRebind();
  }

  @Override

  public boolean hasPendingBindings() {
      synchronized (this) {
          // Stays true until executeBindings clears the flags.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void setListener(View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // The OR keeps an unconsumed 0x2 bit, so both pending reasons stay set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override

  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together under the lock means a setListener that runs during this pass
      // leaves a bit set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;

    // Example: after the constructor the flags are 2, and 2 & 3 = 2, so the container gets the
    // listener. editText and startTranslate receive none here.
    if ((dirtyFlags & 0x3L) != 0) {

      this.container.setOnClickListener(listener);
    }
  }
}
