/*
 * Resizes a view using the tablet or phone pair of expected sizes, chosen by the device type, and
 * only logs each final width and height. Portrait and landscape calls take the identical path,
 * because the sizing rules already depend on orientation.
 */
package cn.jalvilia.ui.foundation.resize

import android.util.Log
import android.view.View
import cn.jalvilia.ui.foundation.utils.FcrDeviceUtils

class FcrViewResizeDefaultImpl: AbstractFcrViewResize() {
    companion object{
        private const val TAG = "FcrViewResizeFragmentImpl"
    }

    override fun resizeViewPortrait(
        view: View,
        viewExpectedWidthPhone: Int,
        viewExpectedHeightPhone: Int,
        viewExpectedWidthTablet: Int,
        viewExpectedHeightTablet: Int
    ){
        innerResizeView(view,viewExpectedWidthPhone,viewExpectedHeightPhone,viewExpectedWidthTablet,viewExpectedHeightTablet)
    }

    override fun resizeViewLandscape(
        view: View,
        viewExpectedWidthPhone: Int,
        viewExpectedHeightPhone: Int,
        viewExpectedWidthTablet: Int,
        viewExpectedHeightTablet: Int
    ){
        innerResizeView(view,viewExpectedWidthPhone,viewExpectedHeightPhone,viewExpectedWidthTablet,viewExpectedHeightTablet)
    }

    private fun innerResizeView(
        view: View,
        viewExpectedWidthPhone: Int,
        viewExpectedHeightPhone: Int,
        viewExpectedWidthTablet: Int,
        viewExpectedHeightTablet: Int
    ) {
        // Beyond the layout params, logging is the only effect; nothing else is told the new size.
        val onWidthSet: (Int) -> Unit = { width: Int ->
            Log.i(TAG, "重设宽度为：$width")
        }
        val onHeightSet: (Int) -> Unit = { height: Int ->
            Log.i(TAG, "重设高度为：$height")
        }
        // The phone pair applies to every device not reported as a tablet.
        if (FcrDeviceUtils.isTablet(view.context)) {
            mViewSizeAdaptive.resizeView(view, viewExpectedWidthTablet, viewExpectedHeightTablet, onWidthSet, onHeightSet)
        } else {
            mViewSizeAdaptive.resizeView(view, viewExpectedWidthPhone, viewExpectedHeightPhone, onWidthSet, onHeightSet)
        }
    }
}
