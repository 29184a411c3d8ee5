/*
 * Shows a system Toast centred on the screen, built from the fcr_ui_toast layout: the message,
 * and an icon that tells info and alarm apart (normal shows none). A string resource is resolved
 * through the given context before it is shown.
 */
package cn.jalvilia.ui.foundation.component

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import cn.jalvilia.ui.foundation.databinding.FcrUiToastBinding

object FcrCenterToast {

    fun normal(context: Context, @StringRes textResId: Int, duration: Int) {
        normal(context, context.getString(textResId), duration)
    }

    fun normal(context: Context, text: String, duration: Int) {
        show(context, text, 0, duration)
    }

    fun info(context: Context, @StringRes textResId: Int, duration: Int) {
        info(context, context.getString(textResId), duration)
    }

    fun info(context: Context, text: String, duration: Int) {
        show(context, text, android.R.drawable.ic_dialog_info, duration)
    }

    fun alarm(context: Context, @StringRes textResId: Int, duration: Int) {
        alarm(context, context.getString(textResId), duration)
    }

    fun alarm(context: Context, text: String, duration: Int) {
        show(context, text, android.R.drawable.ic_dialog_alert, duration)
    }

    /**
     * An icon of 0 hides the icon view.
     */
    private fun show(context: Context, text: String, @DrawableRes icon: Int, duration: Int) {
        val binding = FcrUiToastBinding.inflate(LayoutInflater.from(context))
        binding.agoraToastMessage.text = text
        binding.agoraToastIcon.isVisible = icon != 0
        if (icon != 0) {
            binding.agoraToastIcon.setImageResource(icon)
        }
        Toast(context).apply {
            this.duration = duration
            @Suppress("DEPRECATION")
            view = binding.root
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
