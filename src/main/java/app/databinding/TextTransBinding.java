/*
 * Concrete binding for the text translation screen. The constructor maps five view slots, wraps
 * slot 2 in a TitleBarBinding when that view exists, registers itself on the root and schedules a
 * first bind. setListener marks bit 0x1 and asks for a rebind. executeBindings takes the flags
 * under the lock and attaches the listener to titleText only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnero.translation.R;

import titlebar.TitleBarBinding;

public class TextTransBinding extends BaseRelativeTextBinding {

  /**
   * Places the views with these ids at indexes 2, 3 and 4 of the bindings array. Slot 2 is the
   * title view, which is then bound as its own TitleBarBinding.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.rl_text_trans, 3);
    sViewsWithIds.put(R.id.tv_text, 4);
  }

  /**
   * Bit 0x1 marks a new listener and bit 0x2 a full rebind.
   */
  public long mDirtyFlags = -1L;

  public TextTransBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root LinearLayout, 1 becomes titleText, and 2 to 4 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }
  private TextTransBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[3]
        , bindings[2] != null ? TitleBarBinding.bind((View) bindings[2]) : null
        , (TextView) bindings[4]
        );
    this.titleText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root find this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // With flags at 2, the first pass attaches mListener even if setListener was never called.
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
      // The OR keeps any pending 0x2 bit, so both reasons to rebind survive until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override

  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so a concurrent setListener sets a new bit that the
      // next pass sees.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;

    // Example: flags 1 or 2 both give a nonzero result with 3, so titleText receives the listener
    // in either case.
    if ((dirtyFlags & 0x3L) != 0) {

      this.titleText.setOnClickListener(listener);
    }
  }
}
