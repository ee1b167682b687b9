/*
 * Shows the protocol dialog and reports the user's choice through two callbacks that the caller
 * assigns; both default to no-ops. This dialog is the layout's listener, so every click in the
 * layout reaches onClick, which runs the matching callback and then dismisses.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TitleContentBinding
import com.solnero.translation.R

/**
 * 用户协议弹窗
 */
class ProtocolDialog : DialogFragment(), View.OnClickListener {
    var onAgree: () -> Unit = {}
    var onDisagree: () -> Unit = {}
    lateinit var binding: TitleContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_protocol, container, false)
        binding.setListener(this)
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onClick(v: View) {
        // secondText means agree and thirdText means disagree. Any other clicked view runs neither
        // callback but still dismisses the dialog.
        if (v == binding.secondText) onAgree() else if (v == binding.thirdText) onDisagree()
        dismiss()
    }
}
