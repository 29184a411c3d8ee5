/*
 * A FrameLayout that inflates its bound layout into itself, so it can be declared in XML or built
 * in code. setLoadingMessage shows the text label and fills it.
 */
package cn.jalvilia.ui.foundation.component.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.jalvilia.ui.foundation.databinding.FcrLoadingViewBinding

class FcrLoadingView: FrameLayout {

    /**
     * Every constructor assigns this field, so it is always set before setLoadingMessage can run.
     */
    private lateinit var binding: FcrLoadingViewBinding

    constructor(context: Context): super(context) {
        // Passing attachToParent as true adds the inflated root directly under this view, so no
        // addView call is needed.
        binding = FcrLoadingViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context, attr: AttributeSet): super(context, attr) {
        binding = FcrLoadingViewBinding.inflate(LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int): super(
        context,
        attr,
        defStyleAttr
    ) {
        binding = FcrLoadingViewBinding.inflate(LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * The label is made visible on every call, so it appears even if the layout starts it hidden.
     */
    fun setLoadingMessage(message: String) {
        binding.agoraLoadingText.visibility = View.VISIBLE
        binding.agoraLoadingText.text = message
    }

}
