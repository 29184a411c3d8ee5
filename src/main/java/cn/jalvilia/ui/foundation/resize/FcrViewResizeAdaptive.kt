/*
 * Clamps a view's width and height to a fraction of the screen, with separate fractions for tablet
 * or phone and for portrait or landscape. resizeView is the entry point. For each axis it turns
 * WRAP_CONTENT into the size measured after the first layout and MATCH_PARENT into the full screen
 * size, and it keeps an explicit pixel value as given. It then passes that number through
 * getResizeViewWidth or getResizeViewHeight and writes the result into the layout params. Device
 * type and orientation are queried on every call, so results follow the current configuration.
 */
package cn.jalvilia.ui.foundation.resize

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import cn.jalvilia.ui.foundation.utils.FcrDeviceUtils

class FcrViewResizeAdaptive {
    /**
     * Default fractions of the screen size; they only seed the public factor properties below.
     */
    companion object{
        /**
         * 平板端窗口高度是根据当前屏幕高度进行比例调整
         */
        private const val TABLET_PORTRAIT_WIDTH_FACTOR = 0.83
        private const val TABLET_PORTRAIT_HEIGHT_FACTOR = 0.80

        private const val TABLET_LANDSCAPE_WIDTH_FACTOR = 0.60
        private const val TABLET_LANDSCAPE_HEIGHT_FACTOR = 0.87

        /**
         * 手机端窗口高度是根据当前屏幕高度进行比例调整
         */
        private const val PHONE_PORTRAIT_WIDTH_FACTOR = 1.00
        private const val PHONE_PORTRAIT_HEIGHT_FACTOR = 0.88

        private const val PHONE_LANDSCAPE_WIDTH_FACTOR = 1.00
        private const val PHONE_LANDSCAPE_HEIGHT_FACTOR = 0.94
    }

    /**
     * These are per instance and read at each call, so changing one affects later resizes but not
     * sizes already applied.
     */
    var tabletPortraitWidthFactor = TABLET_PORTRAIT_WIDTH_FACTOR
    var tabletPortraitHeightFactor = TABLET_PORTRAIT_HEIGHT_FACTOR
    var tabletLandscapeWidthFactor = TABLET_LANDSCAPE_WIDTH_FACTOR
    var tabletLandscapeHeightFactor = TABLET_LANDSCAPE_HEIGHT_FACTOR
    var phonePortraitWidthFactor = PHONE_PORTRAIT_WIDTH_FACTOR
    var phonePortraitHeightFactor = PHONE_PORTRAIT_HEIGHT_FACTOR
    var phoneLandscapeWidthFactor = PHONE_LANDSCAPE_WIDTH_FACTOR
    var phoneLandscapeHeightFactor = PHONE_LANDSCAPE_HEIGHT_FACTOR


    /**
     * Keeps width when width/screenWidth stays within the factor, otherwise returns screenWidth ×
     * factor truncated to Int. Example on a portrait tablet 1000 wide: 900 gives 0.9 > 0.83, so
     * 830; 800 gives 0.8 and is kept.
     */
    fun getResizeViewWidth(context: Context,width: Int): Int{
        val screenWidth = FcrDeviceUtils.getScreenWidth(context)
        return if (FcrDeviceUtils.isTablet(context)) {
            // Landscape tablets skip the comparison and always get screenWidth ×
            // tabletLandscapeWidthFactor, whatever width was requested.
            if (FcrDeviceUtils.isPortrait(context)) {
                if(width.toDouble() / screenWidth > tabletPortraitWidthFactor) {
                    (screenWidth * tabletPortraitWidthFactor).toInt()
                }else{
                    width
                }
            } else{
                (screenWidth * tabletLandscapeWidthFactor).toInt()
            }
        } else{
            if (FcrDeviceUtils.isPortrait(context)) {
                // With the default factor 1.00, a portrait phone keeps any width up to the screen
                // width and clamps wider values to exactly the screen width.
                if(width.toDouble() / screenWidth > phonePortraitWidthFactor) {
                    (screenWidth * phonePortraitWidthFactor).toInt()
                }else{
                    width
                }
            }else{
                if(width == screenWidth){
                    FcrDeviceUtils.getScreenHeightIncludeStatusBar(context)
                }else{
                    (screenWidth * phoneLandscapeWidthFactor).toInt()
                }
            }
        }
    }
    /**
     * Same clamp as the width method but against the screen height including the status bar, with
     * a comparison in every case. Example on a portrait phone 2000 high: 1900 gives 0.95 > 0.88,
     * so 1760; 1500 is kept.
     */
    fun getResizeViewHeight(context: Context,height: Int): Int{
        val screenHeight = FcrDeviceUtils.getScreenHeightIncludeStatusBar(context)
        return if (FcrDeviceUtils.isTablet(context)) {
            if (FcrDeviceUtils.isPortrait(context)) {
                if(height.toDouble() / screenHeight > tabletPortraitHeightFactor) {
                    (screenHeight * tabletPortraitHeightFactor).toInt()
                }else{
                    height
                }
            } else {
                if(height.toDouble() / screenHeight > tabletLandscapeHeightFactor){
                    (screenHeight * tabletLandscapeHeightFactor).toInt()
                }else{
                    height
                }
            }
        } else{
            if (FcrDeviceUtils.isPortrait(context)) {
                if(height.toDouble() / screenHeight > phonePortraitHeightFactor) {
                    (screenHeight * phonePortraitHeightFactor).toInt()
                }else{
                    height
                }
            }else{
                if(height.toDouble() / screenHeight > phoneLandscapeHeightFactor){
                    (screenHeight * phoneLandscapeHeightFactor).toInt()
                }else{
                    height
                }
            }
        }
    }

    /**
     * The two axes are handled independently. An axis given WRAP_CONTENT finishes only after
     * layout while the other is set at once, so the callbacks may arrive in either order.
     */
    fun resizeView(view: View,viewExpectedWidth:Int,viewExpectedHeight:Int,onWidthSet: ((width: Int) -> Unit?)? = null,onHeightSet: ((height: Int) -> Unit?)? = null){
        val screenWidth = FcrDeviceUtils.getScreenWidth(view.context)
        val screenHeight = FcrDeviceUtils.getScreenHeightIncludeStatusBar(view.context)

        // WRAP_CONTENT and MATCH_PARENT are negative constants matched first, so else only sees
        // explicit sizes; zero lands there and stays zero.
        when (viewExpectedWidth) {
            WRAP_CONTENT -> {
                view.layoutParams.width = WRAP_CONTENT
                view.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        // Removing the listener first makes the clamp run once, on the first
                        // layout pass, instead of on every later pass.
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Here view.width is the laid-out content width, so the clamp works on a
                        // real size rather than the WRAP_CONTENT constant.
                        val resWidth = getResizeViewWidth(view.context,view.width)
                        view.layoutParams.width = resWidth
                        onWidthSet?.invoke(resWidth)
                    }
                })
            }
            MATCH_PARENT -> {
                // MATCH_PARENT clamps the full screen width, e.g. 830 on a portrait tablet 1000
                // wide.
                val resWidth = getResizeViewWidth(view.context,screenWidth)
                view.layoutParams.width = resWidth
                onWidthSet?.invoke(resWidth)
            }
            else ->{
                val resWidth = getResizeViewWidth(view.context,viewExpectedWidth)
                view.layoutParams.width = resWidth
                onWidthSet?.invoke(resWidth)
            }
        }

        when (viewExpectedHeight) {
            WRAP_CONTENT -> {
                view.layoutParams.height = WRAP_CONTENT
                view.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val resHeight = getResizeViewHeight(view.context,view.height)
                        view.layoutParams.height = resHeight
                        onHeightSet?.invoke(resHeight)
                    }
                })
            }
            MATCH_PARENT -> {
                // With the default factors, all below 1, MATCH_PARENT always yields screenHeight ×
                // factor.
                val resHeight = getResizeViewHeight(view.context,screenHeight)
                view.layoutParams.height = resHeight
                onHeightSet?.invoke(resHeight)
            }
            else -> {
                val resHeight = getResizeViewHeight(view.context,viewExpectedHeight)
                view.layoutParams.height = resHeight
                onHeightSet?.invoke(resHeight)
            }

        }
    }
}
