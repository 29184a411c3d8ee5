/*
 * A checkbox restyled as a switch: each constructor clears the label and sets a state list whose
 * checked state shows the open image with the brand color, and every other state shows the close
 * image with a muted color.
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
class FcrUISwitch : CheckBox {

    constructor(context: Context) : super(context) {
        text = ""
        buttonDrawable = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_checked),
                getDrawable(context, R.mipmap.fcr_switch_mobile_open, R.color.fcr_ui_scene_ramp_brand6)
            )
            // An empty state set matches any state, and StateListDrawable uses the first match, so
            // this must follow the checked entry.
            addState(
                intArrayOf(),
                getDrawable(context, R.mipmap.fcr_switch_mobile_close, R.color.fcr_ui_scene_icontext3)
            )
        }
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        // This is set after super has read the attributes, so any android:text from XML is
        // dropped.
        text = ""
        buttonDrawable = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_checked),
                getDrawable(context, R.mipmap.fcr_switch_mobile_open, R.color.fcr_ui_scene_ramp_brand6)
            )
            addState(
                intArrayOf(),
                getDrawable(context, R.mipmap.fcr_switch_mobile_close, R.color.fcr_ui_scene_icontext3)
            )
        }
    }
}
