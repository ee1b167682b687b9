/*
 * Concrete binding for the pager layout. The constructor maps the views once, registers itself on
 * the root view and schedules a first bind. setListener sets a dirty bit and schedules another
 * bind. executeBindings takes and clears the bits under the lock, and if any bit is set it
 * attaches the listener to both linear layouts. mDirtyFlags is the state shared between these
 * steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnero.translation.R;

public class LinearPagerBinding extends BaseLinearPagerBinding {

  /**
   * Tells mapBindings to put the view with the view_pager id at index 3 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  /**
   * Bit 0x1 means the listener changed and bit 0x2 means rebind everything. The constructor
   * replaces this start value with 2.
   */
  public long mDirtyFlags = -1L;

  public LinearPagerBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root layout, 1 and 2 the clickable layouts, 3 the pager.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }
  private LinearPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // Flags are now 2, so the first executeBindings sees 2 & 3 = 2 and applies mListener, which
    // may still be null.
    requestRebind();
  }

  @Override

  public boolean hasPendingBindings() {
      synchronized (this) {
          // Any set bit, including the initial 2, counts as pending.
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
      // The OR keeps an unconsumed 0x2 bit. If the listener is set before the first bind, one pass
      // still handles both bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override

  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setListener that runs during this pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;

    // After setListener the flags are 1, and 1 & 3 = 1, so both layouts get the current listener.
    // A null listener removes their handlers.
    if ((dirtyFlags & 0x3L) != 0) {

      this.firstLayout.setOnClickListener(listener);
      this.secondLayout.setOnClickListener(listener);
    }
  }
}
