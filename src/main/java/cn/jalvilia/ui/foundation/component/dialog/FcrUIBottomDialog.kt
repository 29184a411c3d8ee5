/*
 * A bottom sheet dialog that slides up from the screen edge and offers up to three buttons, shown
 * either vertically or horizontally. The first two buttons each exist as two views
 * (btnFirst/btnFirst2, btnSecond/btnSecond2). Their setters write text to both copies, and both
 * copies share one click slot, so setBtnPosition can switch layouts without any re-setup. Every
 * click dismisses the dialog before forwarding to its slot's listener. Show and dismiss add slide
 * animations on top of the registration that FcrBaseDialog performs.
 */
package cn.jalvilia.ui.foundation.component.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.component.FcrUIButton
import cn.jalvilia.ui.foundation.databinding.FcrUiBottomDialogBinding

class FcrUIBottomDialog constructor(
    context: Context
) : FcrBaseDialog(context, R.style.fcr_full_screen_dialog), IFcrDialogActionListener {

    private lateinit var binding: FcrUiBottomDialogBinding
    private var firstClickListener: View.OnClickListener? = null
    private var secondClickListener: View.OnClickListener? = null
    private var thirdClickListener: View.OnClickListener? = null

    private val btnList: List<FcrUIButton>

    init {
        binding = FcrUiBottomDialogBinding.inflate(layoutInflater)
        // Used only to make every button a single line that ends in an ellipsis.
        btnList = listOf(binding.btnFirst, binding.btnFirst2, binding.btnSecond, binding.btnSecond2, binding.btnThird2)
        setContentView(binding.root)
        // A transparent background with no dim, pinned to the bottom at full width and content
        // height, so only the sheet's own layout shows.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView?.setBackgroundResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.btnFirst.setOnClickListener {
            // Dismiss runs before the listener, so callbacks see the dialog already closing.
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
        binding.btnThird2.setOnClickListener {
            dismiss()
            thirdClickListener?.onClick(it)
        }

        btnList.forEach {
            it.setTextMaxOneLinesStyle(TextUtils.TruncateAt.END)
        }
    }

    /**
     * 设置按钮位置
     *
     * @param isVertical true：纵向显示按钮 false:横向显示按钮
     */
    fun setBtnPosition(isVertical: Boolean) {
        // Both layouts toggle together, so exactly one is visible at a time.
        binding.layoutVertical.isVisible = isVertical
        binding.layoutHorizontal.isVisible = !isVertical
    }

    /**
     * 设置弹窗标题
     *
     * @param title 标题
     */
    fun setTitle(title: String) {
        binding.tvDialogTitle.apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    /**
     * 设置弹窗信息
     *
     * @param message 弹窗信息
     */
    fun setMessage(message: String) {
        binding.tvDialogContent.apply {
            visibility = View.VISIBLE
            text = message
        }
    }

    /**
     * 设置第一个按钮的名字
     *
     * @param text 按钮的名字
     */
    fun setFirstButtonText(text: String) {
        // Sets the text on both copies and makes both visible; the active layout decides which
        // copy the user sees.
        binding.btnFirst.apply {
            visibility = View.VISIBLE
            setText(text)
        }
        binding.btnFirst2.apply {
            visibility = View.VISIBLE
            setText(text)
        }
    }

    /**
     * 设置第一个按钮的点击事件
     *
     * @param listener 点击事件
     */
    fun setFirstButtonClick(listener: View.OnClickListener) {
        firstClickListener = listener
    }

    /**
     * 设置第二个按钮的名字
     *
     * @param text 按钮的名字
     */
    fun setSecondButtonText(text: String) {
        binding.btnSecond.apply {
            visibility = View.VISIBLE
            setText(text)
        }
        binding.btnSecond2.apply {
            visibility = View.VISIBLE
            setText(text)
        }
    }

    /**
     * 设置第三个按钮的名字
     *
     * @param text 按钮的名字
     */
    fun setThirdButtonText(text: String) {
        // Restyles btnSecond2 only if it is already visible, so setSecondButtonText must come
        // first for the middle button to turn red with white text.
        if (binding.btnSecond2.isVisible) {
            binding.btnSecond2.setBg(R.drawable.fcr_ui_btn_red_bg)
            binding.btnSecond2.setTextColor(context.getColor(R.color.fcr_ui_scene_white10))
        }
        binding.btnThird2.apply {
            visibility = View.VISIBLE
            setText(text)
        }
    }

    /**
     * 设置第二个按钮的点击事件
     *
     * @param listener 点击事件
     */
    fun setSecondButtonClick(listener: View.OnClickListener) {
        secondClickListener = listener
    }

    /**
     * 设置第三个按钮的点击事件
     *
     * @param listener 点击事件
     */
    fun setThirdButtonClick(listener: View.OnClickListener) {
        thirdClickListener = listener
    }

    override fun show() {
        super.show()
        (window?.decorView as ViewGroup).getChildAt(0).run {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.fcr_ui_dialog_slide_up))
        }
    }

    override fun dismiss() {
        // The window stays until the slide-down ends, and originalDismiss then closes it.
        val anim = AnimationUtils.loadAnimation(context, R.anim.fcr_ui_dialog_slide_down)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Calls originalDismiss instead of dismiss, so the base dismissal runs without
                // starting another animation.
                originalDismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        (window?.decorView as ViewGroup).getChildAt(0).run {
            startAnimation(anim)
        }
    }

    /**
     * Here super resolves to FcrBaseDialog.dismiss, which skips this class's animated override.
     */
    private fun originalDismiss() {
        super.dismiss()
    }
}
