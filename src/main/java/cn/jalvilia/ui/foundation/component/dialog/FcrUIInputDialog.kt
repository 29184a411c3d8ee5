/*
 * Shows a single-field text input dialog with a title, an OK button and an optional close button.
 * The OK button is enabled only while the input holds text, and its alpha follows that state.
 * Pressing OK passes the current text to the constructor callback. The callback's Boolean result
 * decides whether the dialog closes, so a caller can reject the input, call setErrorTip and keep
 * the dialog open.
 */
package cn.jalvilia.ui.foundation.component.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrUiInputDialogBinding

class FcrUIInputDialog(context: Context, callback: (dialog: FcrUIInputDialog, text: String?) -> Boolean)
    : FcrBaseDialog(context, R.style.Theme_Dialog) {

    private var binding: FcrUiInputDialogBinding = FcrUiInputDialogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        window?.decorView?.setBackgroundResource(android.R.color.transparent)

        binding.input.setOnTextChangedListener {
            binding.btnOk.isEnabled = it.isNotEmpty()
            onBtnOkEnableChanged()
        }
        // Focus and an always-visible soft input mode are applied once the window is shown, so the
        // keyboard opens with the field ready for typing.
        setOnShowListener {
            binding.input.requestFocus()
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        binding.cvClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            if (callback.invoke(this, binding.input.getText())) {
                dismiss()
            }
        }

        // The text listener reacts only to edits, so the starting state is set here: empty text
        // leaves OK disabled at alpha 0.5.
        binding.btnOk.isEnabled = binding.input.getText().isNotEmpty()
        onBtnOkEnableChanged()
    }

    private fun onBtnOkEnableChanged() {
        if (binding.btnOk.isEnabled) {
            binding.btnOk.alpha = 1f
        } else {
            binding.btnOk.alpha = 0.5f
        }
    }

    fun setTitle(title: String) { binding.tvTitle.text = title }
    fun setHint(hint: String) { binding.input.setHint(hint) }
    fun setInputType(inputType: Int) { binding.input.setInputType(inputType) }
    fun setBtnText(text: String) { binding.btnOk.setText(text) }
    fun setMaxLength(maxLength: Int) {binding.input.setMaxLength(maxLength) }
    fun setShowClose(isShow: Boolean) {
        binding.cvClose.visibility = if (isShow) View.VISIBLE else View.GONE
    }
    fun setInitialText(text: String) { binding.input.setText(text) }
    fun setErrorTip(message:String) {
        binding.tvErrorTip.visibility = View.VISIBLE
        binding.tvErrorTip.text = message
    }
}
