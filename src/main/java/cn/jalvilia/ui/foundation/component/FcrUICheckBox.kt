/*
 * A CheckBox with empty text whose button image switches between two mipmaps by checked state.
 * Each image is passed to getDrawable together with its own colour resource. Both constructors
 * build the same StateListDrawable and set it as the button drawable.
 */
package cn.jalvilia.ui.foundation.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.CheckBox
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.utils.getDrawable

@SuppressLint("AppCompatCustomView")
class FcrUICheckBox : CheckBox {
    constructor(context: Context) : super(context) {
        setText("")
        val bg = StateListDrawable()
        // The checked entry is added first because StateListDrawable uses the first matching state
        // set. The empty set added next therefore covers every other state.
        bg.addState(
            intArrayOf(android.R.attr.state_checked), getDrawable(
                context,
                R.mipmap.fcr_mobile_check1,
                R.color.fcr_ui_scene_icontext7
            )
        )
        bg.addState(
            intArrayOf(), getDrawable(
                context,
                R.mipmap.fcr_mobile_check0,
                R.color.fcr_ui_scene_icontext3
            )
        )
        setButtonDrawable(bg)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        // Clears any text given through XML attributes, since it runs after super has applied
        // them.
        setText("")
        val bg = StateListDrawable()
        bg.addState(
            intArrayOf(android.R.attr.state_checked), getDrawable(
                context,
                R.mipmap.fcr_mobile_check1,
                R.color.fcr_ui_scene_icontext7
            )
        )
        bg.addState(
            intArrayOf(), getDrawable(
                context,
                R.mipmap.fcr_mobile_check0,
                R.color.fcr_ui_scene_icontext3
            )
        )
        setButtonDrawable(bg)
    }
}
