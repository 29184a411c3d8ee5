/*
 * Collects dialog settings in plain fields and applies them to a fresh FcrUIDialog in build.
 * Nullable fields that were never set are skipped, leaving the layout's defaults, while the
 * boolean flags and buttonStyle are always applied. Each build call creates a new dialog, so one
 * builder can produce several identical dialogs.
 */
package cn.jalvilia.ui.foundation.component.dialog

import android.content.Context
import android.view.View
import cn.jalvilia.ui.foundation.R

class FcrUIDialogBuilder(
  private val context: Context,
) {
  private var title: String? = null
  private var message: String? = null
  private var secondMessage: String? = null
  private var firstButtonText: String? = null
  private var secondButtonText: String? = null
  private var iconResource: Int? = null
  private var firstButtonListener: View.OnClickListener? = null
  private var secondButtonListener: View.OnClickListener? = null
  private var isButtonVertical = false
  private var isShowClose = false
  /**
   * Null keeps the Dialog defaults. Once set, build applies the value to both outside-touch and
   * back-key cancelling, not only the touch case the setter name suggests.
   */
  private var mCancelable: Boolean? = null
  private var isSingleBtnMode = false
  private var buttonStyle = FcrUIDialogButtonStyle.NORMAL

  fun setCanceledOnTouchOutside(cancel: Boolean): FcrUIDialogBuilder {
    this.mCancelable = cancel
    return this
  }

  fun title(title: String): FcrUIDialogBuilder {
    this.title = title
    return this
  }

  fun message(message: String): FcrUIDialogBuilder {
    this.message = message
    return this
  }

  fun secondMessage(message: String): FcrUIDialogBuilder {
    this.secondMessage = message
    return this
  }

  fun firstButtonText(text: String): FcrUIDialogBuilder {
    this.firstButtonText = text
    return this
  }

  fun firstButtonClick(listener: View.OnClickListener): FcrUIDialogBuilder {
    this.firstButtonListener = listener
    return this
  }

  fun secondButtonText(text: String): FcrUIDialogBuilder {
    this.secondButtonText = text
    return this
  }

  fun secondButtonClick(listener: View.OnClickListener): FcrUIDialogBuilder {
    this.secondButtonListener = listener
    return this
  }

  fun setBtnPosition(isVertical: Boolean): FcrUIDialogBuilder {
    this.isButtonVertical = isVertical
    return this
  }

  fun setShowClose(isShow: Boolean): FcrUIDialogBuilder {
    this.isShowClose = isShow
    return this
  }

  fun singleBtnMode(isSingle: Boolean): FcrUIDialogBuilder {
    this.isSingleBtnMode = isSingle
    return this
  }

  fun setButtonStyle(style: FcrUIDialogButtonStyle): FcrUIDialogBuilder {
    this.buttonStyle = style
    return this
  }

  fun build(): FcrUIDialog {
    val dialog = FcrUIDialog(context)

    title?.let {
      dialog.setTitle(it)
    }
    message?.let {
      dialog.setMessage(it)
    }
    secondMessage?.let {
      dialog.setSecondMessage(it)
    }
    firstButtonText?.let {
      dialog.setFirstButtonText(it)
    }
    firstButtonListener?.let {
      dialog.setFirstButtonClick(it)
    }
    secondButtonText?.let {
      dialog.setSecondButtonText(it)
    }
    secondButtonListener?.let {
      dialog.setSecondButtonClick(it)
    }

    mCancelable?.let {
      dialog.setCanceledOnTouchOutside(it)
      dialog.setCancelable(it)
    }

    // Always applied, so the horizontal row shows unless setBtnPosition(true) was called, and the
    // close button stays hidden unless setShowClose(true) was called.
    dialog.setBtnPosition(isButtonVertical)
    dialog.setShowClose(isShowClose)

    // Must run after setFirstButtonText, which forces btnFirst visible; reversing the order would
    // undo single button mode.
    dialog.setSingleBtnMode(isSingleBtnMode)

    // LEFT_RED passes drawable ids as the background and a color resource for the text to both
    // buttons. NORMAL applies nothing, so the layout's own button styling stays.
    when (buttonStyle) {
      FcrUIDialogButtonStyle.LEFT_RED -> {
        // 为first按钮设置红色背景和白色文字
        dialog.setFirstButtonStyle(R.drawable.fcr_ui_btn_red_bg, R.color.fcr_ui_scene_white10)
        dialog.setSecondButtonStyle(R.drawable.fcr_ui_btn_blue_bg, R.color.fcr_ui_scene_white10)
      }

      FcrUIDialogButtonStyle.NORMAL -> {

      }
    }

    return dialog
  }
}
