/*
 * Resizes a bottom sheet's content view and copies each final width and height into a
 * BottomSheetBehavior as its maximum size. Portrait and landscape requests take the same path, and
 * only the device type picks which expected pair is used. With a null behavior the limits are
 * skipped, so setBehavior should come before resizing.
 */
package cn.jalvilia.ui.foundation.resize

import android.view.View
import cn.jalvilia.ui.foundation.utils.FcrDeviceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FcrViewResizeBottomSheetDialogImpl: AbstractFcrViewResize() {
    private var behavior: BottomSheetBehavior<View>? = null

    override fun resizeViewPortrait(
        view: View,
        viewExpectedWidthPhone: Int,
        viewExpectedHeightPhone: Int,
        viewExpectedWidthTablet: Int,
        viewExpectedHeightTablet: Int
    ) {
        innerResizeView(view,viewExpectedWidthPhone,viewExpectedHeightPhone,viewExpectedWidthTablet,viewExpectedHeightTablet)
    }

    override fun resizeViewLandscape(
        view: View,
        viewExpectedWidthPhone: Int,
        viewExpectedHeightPhone: Int,
        viewExpectedWidthTablet: Int,
        viewExpectedHeightTablet: Int
    ) {
        innerResizeView(view,viewExpectedWidthPhone,viewExpectedHeightPhone,viewExpectedWidthTablet,viewExpectedHeightTablet)
    }

    override fun setBehavior(behavior: BottomSheetBehavior<View>?) {
        this.behavior = behavior
    }

    private fun innerResizeView(
        view: View,
        viewExpectedWidthPhone: Int,
        viewExpectedHeightPhone: Int,
        viewExpectedWidthTablet: Int,
        viewExpectedHeightTablet: Int
    ) {
        // The lambdas read behavior when they run. For WRAP_CONTENT axes, which report after
        // layout, a behavior set in the meantime still receives the limit.
        val onWidthSet:(Int)->Unit = {
            behavior?.setMaxWidth(it)
        }
        val onHeightSet:(Int)->Unit = {
            behavior?.setMaxHeight(it)
        }
        // The phone pair applies to every device not reported as a tablet.
        if (FcrDeviceUtils.isTablet(view.context)) {
            mViewSizeAdaptive.resizeView(view, viewExpectedWidthTablet, viewExpectedHeightTablet, onWidthSet, onHeightSet)
        } else {
            mViewSizeAdaptive.resizeView(view, viewExpectedWidthPhone, viewExpectedHeightPhone, onWidthSet, onHeightSet)
        }
    }
}
