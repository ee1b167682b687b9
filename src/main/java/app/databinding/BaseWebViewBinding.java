/*
 * Abstract binding for a web page screen: a title bar binding, a top progress bar and a
 * FixedWebView, all fixed at construction. Unlike the sibling bases it has no listener field, so
 * implementations of setListener have nowhere here to store one.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.solnero.translate.widget.FixedWebView;

import titlebar.TitleBarBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * A null title leaves titleBar null, so callers must check it before use.
   */
  public BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding title, ProgressBar topProgress, FixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = title;
    this.topProgress = topProgress;
    this.webView = webView;
  }

  public final TitleBarBinding titleBar;

  public final ProgressBar topProgress;

  public final FixedWebView webView;

  public abstract void setListener(View.OnClickListener value);
}
