/*
 * A confirmation dialog with a title, a message, two action buttons, an optional close button, and
 * a checkbox with a prompt line. The init block inflates the layout and makes the window
 * backgrounds transparent. It also wires every button to dismiss the dialog and then call the
 * listener stored at click time, so setters may run before or after show. Each action button
 * exists twice, once per button row. Every text and style setter writes both copies, so
 * setBtnPosition can switch rows without losing content.
 */
package cn.jalvilia.ui.foundation.component.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CompoundButton.OnCheckedChangeListener
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrUiCheckboxDialogBinding
import cn.jalvilia.ui.foundation.utils.getDrawable

class FcrUICheckBoxDialog(
  context: Context,
) : FcrBaseDialog(context, R.style.fcr_ui_dialog) {
  /**
   * Read when a button is clicked rather than captured in init, so a null value means that button
   * only dismisses the dialog.
   */
  private var firstClickListener: View.OnClickListener? = null
  private var secondClickListener: View.OnClickListener? = null
  private var onCheckedChangeListener: OnCheckedChangeListener? = null
  private lateinit var binding: FcrUiCheckboxDialogBinding

  init {
    binding = FcrUiCheckboxDialogBinding.inflate(layoutInflater)
    setContentView(binding.root)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window?.decorView?.setBackgroundResource(android.R.color.transparent)
    // dismiss runs before the listener, so the callback fires on a dialog that is already closing;
    // isCheck still works there because binding stays assigned.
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
    binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
      onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
    }
    // The first entry whose states match wins, and the empty array matches every state. The
    // checked entry must therefore be added first, or the off icon would show even when checked.
    val selectedDrawable = StateListDrawable().apply {
      addState(
        intArrayOf(android.R.attr.state_checked),
        getDrawable(context, R.mipmap.fcr_check_on, R.color.fcr_ui_scene_ramp_brand6)
      )
      addState(
        intArrayOf(),
        getDrawable(context, R.mipmap.fcr_check_off, R.color.fcr_ui_scene_icontext3)
      )
    }
    binding.checkbox.buttonDrawable = selectedDrawable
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

  fun setMessage(message: String) {
    binding.tvDialogContent.isVisible = true
    binding.tvDialogContent.text = message
  }

  /**
   * Takes a View visibility constant. setMessage forces the text visible, so call this afterwards
   * to hide it, for example setMessage followed by setMessageVisible(View.GONE).
   */
  fun setMessageVisible(visible: Int = View.VISIBLE) {
    binding.tvDialogContent.visibility = visible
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
   * Touches btnFirst and btnFirst2, and setFirstButtonText makes them visible again, so call this
   * after setting the button text.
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
   * A null argument leaves that attribute as the layout set it. textColor is a color resource id
   * resolved with ContextCompat.getColor, so passing a raw ARGB int would throw
   * Resources.NotFoundException. bgColor is handed to setBg unchanged.
   */
  fun setFirstButtonStyle(bgColor: Int? = null, textColor: Int? = null) {
    bgColor?.apply {
      binding.btnFirst.setBg(bgColor)
      binding.btnFirst2.setBg(bgColor)
    }
    textColor?.apply {
      binding.btnFirst.setTextColor(ContextCompat.getColor(context, textColor))
      binding.btnFirst2.setTextColor(ContextCompat.getColor(context, textColor))
    }
  }

  fun setSecondButtonStyle(bgColor: Int? = null, textColor: Int? = null) {
    bgColor?.apply {
      binding.btnSecond.setBg(bgColor)
      binding.btnSecond2.setBg(bgColor)
    }
    textColor?.apply {
      binding.btnSecond.setTextColor(ContextCompat.getColor(context, textColor))
      binding.btnSecond2.setTextColor(ContextCompat.getColor(context, textColor))
    }
  }

  fun isCheck(): Boolean {
    return binding.checkbox.isChecked
  }

  fun setCheckPrompt(message: String) {
    binding.tvCheckbox.isVisible = true
    binding.tvCheckbox.text = message
  }

  fun setCheckChangeListener(listener: OnCheckedChangeListener) {
    this.onCheckedChangeListener = listener
  }
}
