/*
 * Shows a line of text on a rounded, coloured background that callers toggle with show and hidden.
 * Each constructor inflates the layout and sets the corner radius to 100. When attributes are
 * given, it then calls initViews, which reads the text and size, builds the background drawable
 * and starts hidden. setText, setTextResId and setMaxLines change the text afterwards.
 */
package cn.jalvilia.ui.foundation.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrGuideViewBinding

class FcrGuideView: FrameLayout {
    private lateinit  var binding: FcrGuideViewBinding

    constructor(context: Context) : super(context) {
        binding = FcrGuideViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The context-only constructor skips initViews, so no attributes, background drawable or
        // initial hiding are applied.
        cornerRadius = 100
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        binding = FcrGuideViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        cornerRadius = 100
        initViews(context, attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) :
            super(context, attr, defStyleAttr){
        binding = FcrGuideViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        cornerRadius = 100

        initViews(context, attr)
    }
    /**
     * Its initializer runs before each constructor body, so the 100 set there is the value
     * buildToastBgDrawable reads.
     */
    private var cornerRadius = 0
    @SuppressLint("CustomViewStyleable")
    private fun initViews(context: Context, attr: AttributeSet){
        val attributes = context.obtainStyledAttributes(attr, R.styleable.FcrGuideView)

        val text = attributes.getString(R.styleable.FcrGuideView_text)
        // Falls back to 13sp when the attribute is absent; the size is in pixels.
        val textSize = attributes.getDimension(R.styleable.FcrGuideView_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics))
        // Recycled once both values have been read and before they are applied.
        attributes.recycle()

        binding.tvFcrValue.text = text
        binding.tvFcrValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
        buildFcrLoadingDrawable(context)
        hidden()
    }

    private fun buildFcrLoadingDrawable(context: Context) {
        val bgColor = ContextCompat.getColor(context, R.color.fcr_mobile_ui_scene_toast1)
        val bgTextColor = ContextCompat.getColor(context, R.color.fcr_ui_scene_inverse)
        binding.tvFcrValue.setTextColor(bgTextColor)
        binding.layoutFcrLoading.background = buildToastBgDrawable(bgColor)
    }

    private fun buildToastBgDrawable(bgColor: Int): Drawable {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        gd.setColor(bgColor)
        // A radius of 100 rounds each corner by up to 100 pixels, so both ends are fully round
        // when the background is 200 pixels tall or less.
        gd.cornerRadius = cornerRadius.toFloat()
        return gd
    }

    fun setText(text: String) {
        binding.tvFcrValue.text = text
    }

    fun setTextResId(resId: Int) {
        binding.tvFcrValue.text = context.getString(resId)
    }

    fun setMaxLines(lines: Int) {
        binding.tvFcrValue.maxLines = lines
    }

    fun show(){
        // Only the inner layout's visibility changes; the FrameLayout itself is left as it is.
        binding.layoutFcrLoading.visibility = VISIBLE
    }
    fun hidden(){
        binding.layoutFcrLoading.visibility = GONE
    }
}
