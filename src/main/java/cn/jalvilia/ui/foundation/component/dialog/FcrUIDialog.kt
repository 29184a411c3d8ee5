/*
 * A two-button dialog with a title, up to two message lines, first and second action buttons in
 * either a horizontal or vertical row, and an optional close button. Construction wires every
 * button to dismiss the dialog and then call the stored listener, so text and listeners can be set
 * in any order. Each action button is duplicated across the two rows, and every setter keeps both
 * copies identical. FcrUIDialogBuilder drives these setters from its collected fields.
 */
package cn.jalvilia.ui.foundation.component.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrUiDialogBinding

class FcrUIDialog(
  context: Context,
) : FcrBaseDialog(context, R.style.fcr_ui_dialog) {
  private var firstClickListener: View.OnClickListener? = null
  private var secondClickListener: View.OnClickListener? = null
  private lateinit var binding: FcrUiDialogBinding

  init {
    binding = FcrUiDialogBinding.inflate(layoutInflater)
    setContentView(binding.root)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window?.decorView?.setBackgroundResource(android.R.color.transparent)

    // Dismiss first, then call the listener read at click time; with no listener set, the button
    // just closes the dialog.
    binding.btnFirst.setOnClickListener {
      dismiss()
      firstClickListener?.onClick(it)
    }
    binding.btnSecond.setOnClickListener {
      dismiss()
      secondClickListener?.onClick(it)
    }
    binding.btnFirst2.setOnClickListener {
      dismiss()
      firstClickListener?.onClick(it)
    }
    binding.btnSecond2.setOnClickListener {
      dismiss()
      secondClickListener?.onClick(it)
    }
    binding.btnClose.setOnClickListener {
      dismiss()
    }
  }

  fun setBtnPosition(isVertical: Boolean) {
    binding.layoutVertical.isVisible = isVertical
    binding.layoutHorizontal.isVisible = !isVertical
  }

  fun setShowClose(isShow: Boolean) {
    binding.btnClose.isVisible = isShow
  }

  fun setTitle(title: String) {
    binding.tvDialogTitle.isVisible = true
    binding.tvDialogTitle.text = title
  }

  /**
   * Also reveals the llContext container; setSecondMessage does not change llContext.
   */
  fun setMessage(message: String) {
    binding.llContext.visibility = View.VISIBLE
    binding.tvDialogContent.visibility = View.VISIBLE
    binding.tvDialogContent.text = message
  }

  fun setSecondMessage(message: String) {
    binding.tvDialogContent2.visibility = View.VISIBLE
    binding.tvDialogContent2.text = message
  }

  fun setFirstButtonText(text: String) {
    binding.btnFirst.isVisible = true
    binding.btnFirst.setText(text)
    binding.btnFirst2.isVisible = true
    binding.btnFirst2.setText(text)
  }

  fun setFirstButtonClick(listener: View.OnClickListener) {
    this.firstClickListener = listener
  }

  fun setSecondButtonText(text: String) {
    binding.btnSecond.isVisible = true
    binding.btnSecond.setText(text)
    binding.btnSecond2.isVisible = true
    binding.btnSecond2.setText(text)
  }

  fun setSecondButtonClick(listener: View.OnClickListener) {
    this.secondClickListener = listener
  }

  /**
   * Changes btnFirst and btnFirst2, and setFirstButtonText sets them visible again, so this must
   * come after the text setter, as the builder does.
   */
  fun setSingleBtnMode(isSingleBtnMode: Boolean) {
    if (isSingleBtnMode) {
      binding.btnFirst.isVisible = false
      binding.btnFirst2.isVisible = false
    } else {
      binding.btnFirst.isVisible = true
      binding.btnFirst2.isVisible = true
    }
  }

  /**
   * Both arguments are required here. textColor is a color resource id resolved through
   * ContextCompat.getColor. bgColor is passed to setBg as given, and the builder fills it with
   * drawable resource ids.
   */
  fun setFirstButtonStyle(bgColor: Int, textColor: Int) {
    binding.btnFirst.setBg(bgColor)
    binding.btnFirst.setTextColor(ContextCompat.getColor(context, textColor))
    binding.btnFirst2.setBg(bgColor)
    binding.btnFirst2.setTextColor(ContextCompat.getColor(context, textColor))
  }

  fun setSecondButtonStyle(bgColor: Int, textColor: Int) {
    binding.btnSecond.setBg(bgColor)
    binding.btnSecond.setTextColor(ContextCompat.getColor(context, textColor))
    binding.btnSecond2.setBg(bgColor)
    binding.btnSecond2.setTextColor(ContextCompat.getColor(context, textColor))
  }
}
