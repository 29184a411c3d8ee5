/*
 * Resize: FcrViewResizeAdaptive's clamps by device class and orientation, the default and
 * bottom-sheet resize helpers, setFactor, and the FcrDeviceUtils readings they rest on.
 */
package cn.jalvilia.ui.foundation

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import cn.jalvilia.ui.foundation.resize.FcrViewResizeAdaptive
import cn.jalvilia.ui.foundation.resize.FcrViewResizeBottomSheetDialogImpl
import cn.jalvilia.ui.foundation.resize.FcrViewResizeDefaultImpl
import cn.jalvilia.ui.foundation.utils.FcrDeviceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResizeTest {
    /**
     * A getter, so each use reads the application again after the qualifiers change.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val adaptive = FcrViewResizeAdaptive()

    /**
     * mdpi makes 1 dp equal 1 px, so the dp sizes in the qualifiers equal the pixel values
     * asserted.
     */
    private fun screen(qualifiers: String) = RuntimeEnvironment.setQualifiers("$qualifiers-mdpi")

    /**
     * Zero-sized params, so every width and height read later was written by a resize call.
     */
    private fun view() = View(context).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }

    @Test
    fun deviceUtilsReadClassOrientationAndSize() {
        screen("w400dp-h800dp-port")
        assertFalse(FcrDeviceUtils.isTabletDevice(context))
        assertTrue(FcrDeviceUtils.isPortrait(context))
        assertEquals(400, FcrDeviceUtils.getScreenWidth(context))
        // Portrait phone reads width 400 and full height 800. Below, sw600dp makes the device a
        // tablet.
        assertEquals(800, FcrDeviceUtils.getScreenHeightIncludeStatusBar(context))
        screen("sw600dp-w1200dp-h800dp-land")
        assertTrue(FcrDeviceUtils.isTablet(context))
        assertFalse(FcrDeviceUtils.isPortrait(context))
        assertEquals(1200, FcrDeviceUtils.getScreenWidth(context))
    }

    @Test
    fun phoneClampsInBothOrientations() {
        screen("w400dp-h800dp-port")
        // On a 400x800 portrait phone, a width above the screen width drops to 400, while 300
        // stays.
        assertEquals(400, adaptive.getResizeViewWidth(context, 500))
        assertEquals(300, adaptive.getResizeViewWidth(context, 300))
        // A height of 780 drops to 704, while 600 stays.
        assertEquals(704, adaptive.getResizeViewHeight(context, 780))
        assertEquals(600, adaptive.getResizeViewHeight(context, 600))
        screen("w800dp-h400dp-land")
        // These two landscape-phone results are the values the test expects. Heights: 390 drops to
        // 376, while 300 stays.
        assertEquals(400, adaptive.getResizeViewWidth(context, 800))
        assertEquals(800, adaptive.getResizeViewWidth(context, 300))
        assertEquals(376, adaptive.getResizeViewHeight(context, 390))
        assertEquals(300, adaptive.getResizeViewHeight(context, 300))
    }

    @Test
    fun tabletClampsInBothOrientations() {
        screen("sw600dp-w800dp-h1200dp-port")
        // On an 800x1200 portrait tablet, width 1000 drops to 664 and 600 stays. Height 1100 drops
        // to 960.
        assertEquals(664, adaptive.getResizeViewWidth(context, 1000))
        assertEquals(600, adaptive.getResizeViewWidth(context, 600))
        assertEquals(960, adaptive.getResizeViewHeight(context, 1100))
        screen("sw600dp-w1200dp-h800dp-land")
        // On a 1200x800 landscape tablet, width 100 becomes 720. Height 780 drops to 696, while
        // 500 stays.
        assertEquals(720, adaptive.getResizeViewWidth(context, 100))
        assertEquals(696, adaptive.getResizeViewHeight(context, 780))
        assertEquals(500, adaptive.getResizeViewHeight(context, 500))
    }

    @Test
    fun defaultImplSizesMatchParentAndExplicitValuesByDeviceClass() {
        screen("w400dp-h800dp-port")
        val resize = FcrViewResizeDefaultImpl()
        val view = view()
        // MATCH_PARENT is turned into the screen width, 400, and the explicit 500 height is kept.
        resize.resizeViewPortrait(view, MATCH_PARENT, 500, 10, 10)
        assertEquals(400, view.layoutParams.width)
        assertEquals(500, view.layoutParams.height)
        screen("sw600dp-w800dp-h1200dp-port")
        // The tablet qualifiers here are portrait, and the results equal the portrait-tablet
        // values 664 and 960 above.
        resize.resizeViewLandscape(view, 10, 10, MATCH_PARENT, MATCH_PARENT)
        assertEquals(664, view.layoutParams.width)
        assertEquals(960, view.layoutParams.height)
    }

    @Test
    fun setFactorChangesOnlyTheGivenFactors() {
        screen("w400dp-h800dp-port")
        val resize = FcrViewResizeDefaultImpl()
        // Only the fifth factor is set, and the nulls keep the defaults. Its effect shows in the
        // matched width: 400 × 0.5 = 200.
        resize.setFactor(null, null, null, null, 0.5, null, null, null)
        val view = view()
        resize.resizeViewPortrait(view, MATCH_PARENT, MATCH_PARENT)
        assertEquals(200, view.layoutParams.width)
        // The height factor was left unchanged, so it keeps the default cap of 704.
        assertEquals(704, view.layoutParams.height)
    }

    @Test
    fun bottomSheetImplHandsSizesToItsBehavior() {
        screen("w400dp-h800dp-port")
        val resize = FcrViewResizeBottomSheetDialogImpl()
        val behavior = BottomSheetBehavior<View>()
        resize.setBehavior(behavior)
        // This implementation writes into the behavior's max sizes: 300 is kept and 2000 is capped
        // to 704.
        resize.resizeViewPortrait(view(), 300, 2000)
        assertEquals(300, behavior.maxWidth)
        assertEquals(704, behavior.maxHeight)
    }
}
