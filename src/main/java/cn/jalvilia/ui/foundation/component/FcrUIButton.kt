/*
 * A compound button built from an icon and a text inside a background group, styled from
 * FcrUIButton XML attributes and afterwards through setters. The one-argument constructor only
 * inflates the layout, so attribute styling applies only when an AttributeSet is given. initViews
 * reads the attributes first and recycles the TypedArray. It then applies icon, icon size and
 * margin, background, text, text size, colour and tint, skipping each value left at its default.
 */
package cn.jalvilia.ui.foundation.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.common.FcrCommonComponent
import cn.jalvilia.ui.foundation.databinding.FcrUiButtonBinding

class FcrUIButton : FcrCommonComponent {

    /**
     * Assigned in every constructor before initViews, which depends on it.
     */
    private val binding: FcrUiButtonBinding

    constructor(context: Context) : super(context) {
        binding = FcrUiButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        binding = FcrUiButtonBinding.inflate(LayoutInflater.from(context), this, true)
        initViews(context, attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        binding = FcrUiButtonBinding.inflate(LayoutInflater.from(context), this, true)
        initViews(context, attr)
    }

    private fun initViews(context: Context, attr: AttributeSet) {
        context.obtainStyledAttributes(attr, R.styleable.FcrUIButton).run {
            val bg = getResourceId(R.styleable.FcrUIButton_bg, 0)
            val icon = getResourceId(R.styleable.FcrUIButton_icon, 0)
            // -1f marks the size as unset, and the icon then keeps the size from the layout.
            val iconSize = getDimension(R.styleable.FcrUIButton_iconSize, -1f)
            val iconPadding = getDimension(R.styleable.FcrUIButton_iconTextPadding, 0f)
            val text = getString(R.styleable.FcrUIButton_text)
            val textSize = getDimension(R.styleable.FcrUIButton_textSize, -1f)
            // null marks the colour as unset, so any colour, white included, can be given.
            val textColor = getColorStateList(R.styleable.FcrUIButton_textColor)
            val left = getDimension(R.styleable.FcrUIButton_paddingLeft, 0f)
            val right = getDimension(R.styleable.FcrUIButton_paddingRight, 0f)
            val top = getDimension(R.styleable.FcrUIButton_paddingTop, 0f)
            val bottom = getDimension(R.styleable.FcrUIButton_paddingBottom, 0f)
            // 0 leaves the icon untinted.
            val iconTintColor = getColor(R.styleable.FcrUIButton_iconTint, 0)
            val paddingLeft = if (left == 0f) {
                context.resources.getDimension(R.dimen.fcr_ui_dialog_padding_left)
            } else {
                left
            }
            val paddingRight = if (right == 0f) {
                context.resources.getDimension(R.dimen.fcr_ui_dialog_padding_left)
            } else {
                right
            }
            val paddingTop = if (top == 0f) {
                context.resources.getDimension(R.dimen.fcr_ui_dialog_padding_top)
            } else {
                top
            }
            val paddingBottom = if (bottom == 0f) {
                context.resources.getDimension(R.dimen.fcr_ui_dialog_padding_top)
            } else {
                bottom
            }

            recycle()

            // With no icon the image is GONE, so it takes no space beside the text.
            if (icon != 0) {
                binding.btnIcon.visibility = View.VISIBLE
                binding.btnIcon.setImageResource(icon)
            } else {
                binding.btnIcon.visibility = View.GONE
            }

            // The cast requires the icon's parent to supply MarginLayoutParams; otherwise it
            // throws ClassCastException.
            val layoutParams = binding.btnIcon.layoutParams as ViewGroup.MarginLayoutParams
            if (iconSize != -1f) {
                layoutParams.width = iconSize.toInt()
                layoutParams.height = iconSize.toInt()
            }
            if (iconPadding != 0f) {
                // Only the right margin is set, and toInt truncates: 8dp at density 2.5 gives 20f,
                // while 8.3dp at 2.5 gives 20.75f and becomes 20 px.
                layoutParams.setMargins(0, 0, iconPadding.toInt(), 0)
            }
            // Setting the params back makes the changed width, height and margin take effect in
            // the next layout.
            binding.btnIcon.layoutParams = layoutParams

            if (bg != 0) {
                binding.layoutGroup.setBackgroundResource(bg)
            }

            binding.btnText.text = text

            if (textSize != -1f) {
                // getDimension already returned pixels, so the size is applied as px to avoid
                // scaling it twice; 14sp at scale 2 arrives as 28f.
                binding.btnText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            if (textColor != null) {
                binding.btnText.setTextColor(textColor)
            }

            if (iconTintColor != 0) {
                // The single-colour setColorFilter uses SRC_ATOP, recolouring the icon's drawn
                // pixels while keeping its transparency.
                binding.btnIcon.setColorFilter(iconTintColor)
            }
        }
    }

    /**
     * Makes the icon visible even if it was hidden because no icon attribute was given; size and
     * margin from XML are kept.
     */
    fun setIcon(@DrawableRes resId: Int) {
        binding.btnIcon.visibility = View.VISIBLE
        binding.btnIcon.setImageResource(resId)
    }

    fun setText(text: String) {
        binding.btnText.text = text
    }

    /**
     * Limits the text to one line, and the given TruncateAt decides where the ellipsis goes when
     * it overflows.
     */
    fun setTextMaxOneLinesStyle(ellipsize: TextUtils.TruncateAt) {
        binding.btnText.maxLines = 1
        binding.btnText.ellipsize = ellipsize
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.btnText.setTextColor(color)
    }

    fun setBg(@DrawableRes resId: Int) {
        binding.layoutGroup.setBackgroundResource(resId)
    }
}
