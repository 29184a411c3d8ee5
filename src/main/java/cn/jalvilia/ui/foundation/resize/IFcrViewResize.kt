/*
 * Declares how a view is resized differently on phones and tablets in portrait and landscape. Each
 * resize call takes separate expected sizes for phone and tablet, all defaulting to MATCH_PARENT
 * when omitted. Scaling factors for every device and orientation combination are supplied through
 * setFactor as nullable values.
 */
package cn.jalvilia.ui.foundation.resize

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 自适应布局
 */
interface IFcrViewResize {
    fun resizeViewPortrait(
        view: View,
        viewExpectedWidthPhone: Int = MATCH_PARENT, viewExpectedHeightPhone: Int = MATCH_PARENT,
        viewExpectedWidthTablet: Int = MATCH_PARENT, viewExpectedHeightTablet: Int = MATCH_PARENT
    )

    fun resizeViewLandscape(
        view: View,
        viewExpectedWidthPhone: Int = MATCH_PARENT, viewExpectedHeightPhone: Int = MATCH_PARENT,
        viewExpectedWidthTablet: Int = MATCH_PARENT, viewExpectedHeightTablet: Int = MATCH_PARENT
    )

    fun setFactor(
        tabletPortraitWidthFactor: Double?,
        tabletPortraitHeightFactor: Double?,
        tabletLandscapeWidthFactor: Double?,
        tabletLandscapeHeightFactor: Double?,
        phonePortraitWidthFactor: Double?,
        phonePortraitHeightFactor: Double?,
        phoneLandscapeWidthFactor: Double?,
        phoneLandscapeHeightFactor: Double?
    )

    /**
     * The default body does nothing, so implementations that never work with a bottom sheet need
     * not override it.
     */
    fun setBehavior(behavior: BottomSheetBehavior<View>?) {
        // ignore this method if not need
    }
}
