/*
 * Displays a translation result passed in the "title" and "result" intent extras in an editable
 * text field, and copies the field's current contents to the system clipboard when the title text
 * is tapped. Blank content is refused with a toast instead of being copied.
 */
package com.solnero.translation.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.solnero.translation.R
import com.solnero.translation.base.BaseActivity
import app.databinding.BaseRelativeTextBinding

class TextTransResultActivity : BaseActivity() {


    lateinit var binding: BaseRelativeTextBinding
    /**
     * Reads the field at call time, so any edits the user makes are what gets copied.
     */
    fun getResultText(): String{
        return binding.textField.text.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_text_trans_result, null, false)
        setContentView(binding.root)

        (intent.getStringExtra("title"))?.let {
            binding.titleBar.titleView.text = it
        }
        (intent.getStringExtra("result"))?.let {
            binding.textField.setText(it)
        }
        binding.setListener(this)
        binding.titleBar.backView.setOnClickListener(this)
        // 请求输入框焦点
        binding.textField.requestFocus()
    }

    override fun onClick(v: View?) {
        if (v == binding.titleBar.backView) {
            onBackPressed()
        }else if(v == binding.titleText){
            // Whitespace-only text counts as empty; for example, "  \n" shows the warning and
            // nothing is copied.
            if(getResultText().trim().isEmpty()){
                showToast(getString(R.string.text_is_not_null))
                return
            }
            // 获取系统剪贴板服务
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个新的剪贴板数据
            val clip = ClipData.newPlainText("翻译结果", getResultText())
            // 将数据复制到剪贴板
            clipboard.setPrimaryClip(clip)
            showToast(getString(R.string.copy_success))
        }
    }
}
