/*
 * Opens the web screen for one of three bundled pages. Each clicked entry maps to a title resource
 * and a page name, and the page name becomes an asset URL. The third layout, or any other view,
 * gives "about", so the screen loads about.html from the app's assets.
 */
package pages

import android.os.Bundle
import android.view.View
import app.databinding.ThreeLinearBinding
import com.solnero.translation.R
import com.solnero.translation.activity.WebViewActivity
import fragments.BindingFragment

/**
 * 我的：用户协议、隐私政策、关于我们
 */
class MineFragment : BindingFragment<ThreeLinearBinding>() {
    override fun getLayoutId() = R.layout.fragment_mine

    override fun bindViews(binding: ThreeLinearBinding) {
        binding.setListener(this)
    }

    override fun onClick(v: View) {
        val (title, page) = when (v) {
            binding.firstLayout -> R.string.user_agreement to "user_agreement"
            binding.secondLayout -> R.string.privacy_policy to "privacy_policy"
            else -> R.string.about_us to "about"
        }
        val bundle = Bundle()
        bundle.putString("title", getString(title))
        bundle.putString("url", "file:///android_asset/$page.html")
        launchActivity(WebViewActivity::class.java, bundle)
    }
}
