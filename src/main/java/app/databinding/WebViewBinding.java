/*
 * Concrete binding for the web page layout. It maps four slots by view id, wraps slot 1 in a
 * TitleBarBinding when present, registers itself on the root and schedules a first bind. It binds
 * no data, so setListener ignores its argument and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnero.translate.widget.FixedWebView;
import com.solnero.translation.R;

import titlebar.TitleBarBinding;

public class WebViewBinding extends BaseWebViewBinding {

  /**
   * Puts the views with these ids at indexes 1, 2 and 3 of the bindings array, and slot 0 is the
   * root RelativeLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.top_progress, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  /**
   * Only ever reset to 0 after the constructor's 2, because setListener sets no bits.
   */
  public long mDirtyFlags = -1L;

  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root and 1 to 3 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null
        , (ProgressBar) bindings[2]
        , (FixedWebView) bindings[3]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // The first executeBindings clears the 2, after which hasPendingBindings reports false.
    requestRebind();
  }

  @Override

  public boolean hasPendingBindings() {
      synchronized (this) {
          // True only between construction and the first executeBindings.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void setListener(View.OnClickListener Listener) {
  }

  @Override

  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flags under the lock is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
