/*
 * Concrete binding for a title and content layout. It maps six slots, three of them by view id,
 * and registers itself on the root before scheduling a first bind. setListener records the
 * listener and sets bit 0x1. executeBindings clears the flags under the lock and attaches the
 * listener to secondText and thirdText, but not to firstText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnero.translation.R;

public class TitleContentBinding extends BaseTitleContentBinding {

  /**
   * Puts the views with ids ly_all, tv_title and contentText at indexes 3, 4 and 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_all, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.contentText, 5);
  }

  /**
   * Bit 0x1 marks a listener change and bit 0x2 a full rebind. The constructor sets the flags to
   * 2.
   */
  public long mDirtyFlags = -1L;

  public TitleContentBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the root LinearLayout, 1 and 2 are tagged text views, and 3 to 5 are found
    // by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }
  private TitleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes firstText, slot 2 becomes secondText and slot 1 becomes thirdText.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    // Lets DataBindingUtil.getBinding on the root find this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // With flags at 2, the first pass attaches mListener to the two clickable texts.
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
      // The OR keeps any pending 0x2 bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override

  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The locked snapshot and reset let a setListener during this pass set a new bit for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;

    // Example: flags 1 give 1 & 3 = 1, so secondText and thirdText get the listener and a null
    // listener clears both.
    if ((dirtyFlags & 0x3L) != 0) {

      this.secondText.setOnClickListener(listener);
      this.thirdText.setOnClickListener(listener);
    }
  }
}
