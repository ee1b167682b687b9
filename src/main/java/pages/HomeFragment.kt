/*
 * Opens the text translation screen with a title chosen by which image was clicked, and that title
 * string is the only extra. The first image picks trans_en and the second picks trans_zang; any
 * other view falls through to trans_yue.
 */
package pages

import android.os.Bundle
import android.view.View
import app.databinding.ThreeImageBinding
import com.solnero.translation.R
import com.solnero.translation.activity.TextTransActivity
import fragments.BindingFragment

/**
 * 首页：选择翻译语种
 */
class HomeFragment : BindingFragment<ThreeImageBinding>() {
    override fun getLayoutId() = R.layout.fragment_home

    override fun bindViews(binding: ThreeImageBinding) {
        binding.setListener(this)
    }

    override fun onClick(v: View) {
        val title = when (v) {
            binding.firstImage -> R.string.trans_en
            binding.secondImage -> R.string.trans_zang
            else -> R.string.trans_yue
        }
        launchActivity(TextTransActivity::class.java, Bundle().apply { putString("title", getString(title)) })
    }
}
