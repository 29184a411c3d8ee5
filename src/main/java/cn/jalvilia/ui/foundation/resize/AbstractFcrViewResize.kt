/*
 * Base for resize helpers that owns one FcrViewResizeAdaptive and passes factor settings into it.
 * Subclasses get that adaptive object through the protected field. setFactor can be called many
 * times, and each call only changes the factors it is given.
 */
package cn.jalvilia.ui.foundation.resize

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/*
 * 不论是 DialogFragment 、还是Activity 以及普通Button 、RecyclerView都需要做尺寸调整
 * 这里实现一些最基本功能
 * */
abstract class AbstractFcrViewResize : IFcrViewResize {

    /**
     * One adaptive instance per resize object. setFactor changes it in place, so factors set by
     * earlier calls stay until they are overwritten.
     */
    protected val mViewSizeAdaptive: FcrViewResizeAdaptive = FcrViewResizeAdaptive()

    /**
     * Only hands off to the interface's default implementation.
     */
    override fun setBehavior(behavior: BottomSheetBehavior<View>?) {
        super.setBehavior(behavior)
    }

    override fun setFactor(
        tabletPortraitWidthFactor: Double?,
        tabletPortraitHeightFactor: Double?,
        tabletLandscapeWidthFactor: Double?,
        tabletLandscapeHeightFactor: Double?,
        phonePortraitWidthFactor: Double?,
        phonePortraitHeightFactor: Double?,
        phoneLandscapeWidthFactor: Double?,
        phoneLandscapeHeightFactor: Double?
    ) {
        // A null argument leaves that factor as it was. For example, setFactor(0.5, null, null,
        // null, null, null, null, null) changes only the tablet portrait width factor.
        tabletPortraitWidthFactor?.let { mViewSizeAdaptive.tabletPortraitWidthFactor = it }
        tabletPortraitHeightFactor?.let { mViewSizeAdaptive.tabletPortraitHeightFactor = it }
        tabletLandscapeWidthFactor?.let { mViewSizeAdaptive.tabletLandscapeWidthFactor = it }
        tabletLandscapeHeightFactor?.let { mViewSizeAdaptive.tabletLandscapeHeightFactor = it }
        phonePortraitWidthFactor?.let { mViewSizeAdaptive.phonePortraitWidthFactor = it }
        phonePortraitHeightFactor?.let { mViewSizeAdaptive.phonePortraitHeightFactor = it }
        phoneLandscapeWidthFactor?.let { mViewSizeAdaptive.phoneLandscapeWidthFactor = it }
        phoneLandscapeHeightFactor?.let { mViewSizeAdaptive.phoneLandscapeHeightFactor = it }
    }


}
