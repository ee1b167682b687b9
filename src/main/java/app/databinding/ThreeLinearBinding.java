/*
 * Concrete binding for three clickable linear layouts. All four slots come from binding tags
 * because no id map is passed. The constructor registers the binding on the root and schedules a
 * first bind. setListener sets dirty bit 0x1, and executeBindings attaches one listener to all
 * three layouts when any bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnero.translation.R;

public class ThreeLinearBinding extends BaseThreeLinearBinding {

  /**
   * Bit 0x1 marks a listener change and bit 0x2 a full rebind. The constructor sets the flags to
   * 2.
   */
  public long mDirtyFlags = -1L;

  public ThreeLinearBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root LinearLayout and 1 to 3 are the clickable layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
  }
  private ThreeLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is stored as secondLayout and slot 2 as thirdLayout, so slot order does not match
    // field order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        );
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.thirdLayout.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // Flags of 2 make the first pass attach mListener, even if it is still null.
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
      // The OR keeps an unconsumed 0x2 bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override

  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together under the lock means a concurrent setListener leaves
      // a bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;

    // Example: after the constructor the flags are 2, and 2 & 3 = 2, so each layout gets the
    // current listener.
    if ((dirtyFlags & 0x3L) != 0) {

      this.firstLayout.setOnClickListener(listener);
      this.secondLayout.setOnClickListener(listener);
      this.thirdLayout.setOnClickListener(listener);
    }
  }
}
