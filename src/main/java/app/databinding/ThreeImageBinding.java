/*
 * Concrete binding for three clickable images. No id map is used, so mapBindings fills all four
 * slots from binding tags. The constructor registers this binding on the root and schedules a
 * first bind. setListener sets bit 0x1, and executeBindings gives all three images the same
 * listener whenever a bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnero.translation.R;

public class ThreeImageBinding extends BaseThreeImageBinding {

  /**
   * Bit 0x1 marks a listener change and bit 0x2 a full rebind. The constructor sets the flags to
   * 2.
   */
  public long mDirtyFlags = -1L;

  public ThreeImageBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root LinearLayout and 1 to 3 are the images.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
  }
  private ThreeImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes secondImage and slot 2 becomes thirdImage, so slot order does not follow
    // field order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        );
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.thirdImage.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root find this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // Flags of 2 make the first executeBindings attach mListener, even if it is null.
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
      // Snapshot and clear under one lock, so a setListener during the pass sets a new bit instead
      // of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;

    // Example: flags 1 give 1 & 3 = 1, so all three images get the listener and it receives the
    // clicked ImageView.
    if ((dirtyFlags & 0x3L) != 0) {

      this.firstImage.setOnClickListener(listener);
      this.secondImage.setOnClickListener(listener);
      this.thirdImage.setOnClickListener(listener);
    }
  }
}
