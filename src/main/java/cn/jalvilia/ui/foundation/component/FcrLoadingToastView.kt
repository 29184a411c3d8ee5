/*
 * Shows a rounded, coloured text toast that hides itself a fixed time after it is shown.
 * Construction inflates the binding, applies the text and text-size attributes, builds the
 * background, and starts the toast hidden. show() makes the toast visible and starts a countdown
 * whose finish hides it again. hidden() hides it at once and stops that countdown. Only one timer
 * is kept, and every show() cancels the previous one, so repeated calls restart the full duration
 * rather than stacking.
 */
package cn.jalvilia.ui.foundation.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrLoadingToastViewBinding

class FcrLoadingToastView : FrameLayout {

    /**
     * Inflated into this layout during property initialization, which runs before the secondary
     * constructor bodies, so initViews can already use it.
     */
    private var binding = FcrLoadingToastViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Corner radius in pixels, applied to the toast background.
     */
    private var cornerRadius = 100
    private var countDownTimer: CountDownTimer? = null
    /**
     * Toast lifetime in milliseconds, counted from each show().
     */
    private val countDownTimerTotalTime = 3500L

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initViews(context, attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initViews(context, attr)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initViews(context: Context, attr: AttributeSet) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attr, R.styleable.FcrLoadingToastView)
        val text = typedArray.getString(R.styleable.FcrLoadingToastView_text)
        val textSize = typedArray.getDimension(R.styleable.FcrLoadingToastView_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics))
        // The typed array is recycled once both values are read; if the text attribute is missing,
        // the text is null and the label shows nothing.
        typedArray.recycle()
        binding.tvFcrValue.text = text
        binding.tvFcrValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        buildFcrLoadingDrawable(context)
        binding.layoutFcrLoading.visibility = GONE
    }

    private fun buildFcrLoadingDrawable(context: Context) {
        val bgColor = ContextCompat.getColor(context, R.color.fcr_mobile_ui_scene_toast1)
        binding.tvFcrValue.setTextColor(ContextCompat.getColor(context, R.color.fcr_ui_scene_inverse))
        binding.layoutFcrLoading.background = buildToastBgDrawable(bgColor)
    }

    private fun buildToastBgDrawable(bgColor: Int): Drawable {
        val drawable = GradientDrawable()
        // 设置 Drawable 的形状为矩形
        drawable.shape = GradientDrawable.RECTANGLE

        // 设置背景色
        drawable.setColor(bgColor)

        // 设置圆角半径
        drawable.cornerRadius = cornerRadius.toFloat()

        return drawable
    }

    fun setText(text: String) {
        binding.tvFcrValue.text = text
    }

    fun setTextResId(@StringRes resId: Int) {
        binding.tvFcrValue.text = context.getString(resId)
    }

    fun show() {
        // Cancelling first stops an earlier timer from hiding this newer toast before its own 3.5
        // seconds have passed.
        countDownTimer?.cancel()
        countDownTime()
    }

    fun hidden() {
        binding.layoutFcrLoading.visibility = GONE
        countDownTimer?.cancel()
    }

    private fun countDownTime() {
        binding.layoutFcrLoading.visibility = VISIBLE
        countDownTimer = object : CountDownTimer(countDownTimerTotalTime, 500) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                binding.layoutFcrLoading.visibility = GONE
            }
        }
        countDownTimer?.start()
    }

}
