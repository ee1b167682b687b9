/*
 * Subclasses the platform WebView and exposes only the two inflation constructors, which take an
 * attribute set and pass their arguments unchanged to super.
 */
package com.solnero.translate.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class FixedWebView : WebView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
