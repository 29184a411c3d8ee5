/*
 * Shows a simple tips dialog whose title and message appear only once they are set. Its single
 * button runs the given callback before dismissing.
 */
package cn.jalvilia.ui.foundation.component.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrUiTipsDialogBinding

class FcrUITipsDialog(context: Context) : FcrBaseDialog(context, R.style.fcr_ui_dialog) {

    private var binding: FcrUiTipsDialogBinding = FcrUiTipsDialogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setBackgroundResource(android.R.color.transparent)
    }

    fun setTitle(title: String) {
        binding.tvDialogTitle.visibility = View.VISIBLE
        binding.tvDialogTitle.text = title
    }

    fun setMessage(message: String) {
        binding.tvDialogContent.visibility = View.VISIBLE
        binding.tvDialogContent.text = message
    }

    /**
     * Each call replaces the previous click listener, so only the latest callback runs. It is
     * invoked before dismiss, so it still sees the dialog showing.
     */
    fun setButton(text:String, onClickListener: () -> Unit) {
        binding.tvClose.text = text
        binding.tvClose.setOnClickListener {
            onClickListener.invoke()
            dismiss()
        }
    }
}
