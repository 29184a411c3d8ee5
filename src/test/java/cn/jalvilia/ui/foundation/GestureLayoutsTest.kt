/*
 * FcrDragLayout (drag, click threshold, corner snap, collapse, reset) and FcrScaleLayout (pinch
 * zoom within 1x-6x, pan bounds, tap and long press, scaleToOrigin), driven by MotionEvents.
 */
package cn.jalvilia.ui.foundation

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import cn.jalvilia.ui.foundation.component.FcrDragLayout
import cn.jalvilia.ui.foundation.component.FcrScaleLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * JUnit builds a fresh instance for each test method, so every test gets its own demo activity,
 * parent, video view and scale layout.
 */
@RunWith(RobolectricTestRunner::class)
class GestureLayoutsTest {
    private val activity = demo().get()
    /**
     * Replaces the activity content with an empty FrameLayout, so each layout under test is sized
     * against the real activity window.
     */
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * Builds a single-pointer event at (x, y) with meta state 0. The down time defaults to now, so
     * events meant to form one gesture must be given the same down time, as pinch does.
     */
    private fun event(action: Int, x: Float, y: Float, down: Long = SystemClock.uptimeMillis()) =
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)

    private fun dragLayout(): FcrDragLayout {
        val drag = FcrDragLayout(activity, null)
        // A fixed 100x100 box, so corner positions work out to the parent size minus 100 minus the
        // edge distances.
        parent.addView(drag, FrameLayout.LayoutParams(100, 100))
        // Runs the main looper so the layout pass is done and parent.width and parent.height are
        // known before any drag.
        idle()
        return drag
    }

    /** Drags from (50, 50) by (dx, dy) and releases there. */
    private fun FcrDragLayout.dragBy(dx: Float, dy: Float) {
        onTouchEvent(event(MotionEvent.ACTION_DOWN, 50f, 50f))
        onTouchEvent(event(MotionEvent.ACTION_MOVE, 50f + dx, 50f + dy))
        onTouchEvent(event(MotionEvent.ACTION_UP, 50f + dx, 50f + dy))
        // Lets any snap or collapse movement posted to the main looper finish before x and y are
        // read.
        idle(1000)
    }

    @Test
    fun dragClicksUnderThresholdAndSnapsToNearestCorner() {
        val drag = dragLayout()
        var clicks = 0
        drag.setOnClickListener { clicks++ }
        // From the assertions below, fromEdgeDistance is the gap kept at the left and right sides,
        // topEdgeDistance the gap at the top and bottomEdgeDistance the gap at the bottom.
        drag.fromEdgeDistance = 10f
        drag.topEdgeDistance = 20f
        drag.bottomEdgeDistance = 30f
        // A 3 px move stays under the click threshold: it counts as one click and leaves x at 0.
        drag.dragBy(3f, 3f)
        assertEquals(1, clicks)
        assertEquals(0f, drag.x)

        // Overshooting bottom-right snaps inside the margins, for example x = width − 100 − 10 and
        // y = height − 100 − 30.
        drag.dragBy(parent.width.toFloat(), parent.height.toFloat())
        assertEquals(1, clicks)
        assertEquals(parent.width - 100 - 10f, drag.x)
        assertEquals(parent.height - 100 - 30f, drag.y)

        // From x = width − 110, moving left by half the width leaves the box left of centre.
        // Moving up by the full height puts it at the top, so it snaps to the top-left corner at
        // (10, 20).
        drag.dragBy(-parent.width / 2f, -parent.height.toFloat())
        assertEquals(10f, drag.x)
        assertEquals(20f, drag.y)
        // Going by the assertions, resetPosition ignores the edge distances and returns to (0, 0).
        drag.resetPosition()
        assertEquals(0f, drag.x)
        assertEquals(0f, drag.y)
    }

    @Test
    fun dragPastASideCollapsesThereAndTellsTheListener() {
        val drag = dragLayout()
        val sides = mutableListOf<Int>()
        drag.setOnCollapsedListener(object : FcrDragLayout.OnCollapsedListener {
            override fun onCollapsed(gravity: Int) { sides += gravity }
        })
        drag.enableCollapsed = true
        drag.collapsedBoundaryDistance = 20f
        drag.collapsedVisibleWidth = 30f
        // The box passes 50 px beyond the left edge, which exceeds the 20 px boundary. It
        // collapses so that only 30 px shows: x = −(100 − 30) = −70.
        drag.dragBy(-50f, 0f)
        assertEquals(-70f, drag.x)
        // Starting from −70, the box moves to x = width − 60, so its right side is 40 px past the
        // parent, again beyond 20. It collapses to width − 30.
        drag.dragBy(parent.width.toFloat() + 70f - 60f, 0f)
        assertEquals(parent.width - 30f, drag.x)
        assertEquals(listOf(FcrDragLayout.Gravity.LEFT, FcrDragLayout.Gravity.RIGHT), sides)
    }

    private val video = View(activity)
    private val scale = FcrScaleLayout(activity).also {
        it.setRenderAdapter(object : FcrScaleLayout.RenderAdapter {
            override fun getVideoView() = video
        })
        // The video and the scale layout are both 200x100, so at scale 1 there is no room to pan.
        it.addView(video, FrameLayout.LayoutParams(200, 100))
        parent.addView(it, FrameLayout.LayoutParams(200, 100))
        idle()
    }

    /** One two-finger gesture whose span goes from `from` to `to`, centred at x 1000. */
    private fun pinch(from: Float, to: Float) {
        val down = SystemClock.uptimeMillis()
        fun two(action: Int, span: Float): MotionEvent {
            val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            // Pointer 0 sits at 1000 − span/2 and pointer 1 at 1000 + span/2, so the finger
            // distance equals span.
            val coords = Array(2) { MotionEvent.PointerCoords().apply { x = 1000f + (if (it == 0) -span else span) / 2; y = 50f } }
            return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        scale.onTouchEvent(event(MotionEvent.ACTION_DOWN, 1000f - from / 2, 50f, down))
        // The pointer index 1 is shifted into the action, marking the second finger going down.
        scale.onTouchEvent(two(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from))
        scale.onTouchEvent(two(MotionEvent.ACTION_MOVE, from * 1.5f))
        // Both MOVE spans carry the same 1.5 factor, so their ratio is to/from. For example, 400 →
        // 4000 asks for 10x.
        scale.onTouchEvent(two(MotionEvent.ACTION_MOVE, to * 1.5f))
        scale.onTouchEvent(two(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to * 1.5f))
        scale.onTouchEvent(event(MotionEvent.ACTION_UP, 1000f, 50f, down))
    }

    @Test
    fun pinchZoomStaysWithinOneToSixAndPanStaysWithinBounds() {
        // At scale 1 a pan has no room, so translation stays at 0.
        scale.onScroll(-50f, -50f)
        assertEquals(0f, video.translationX)
        pinch(400f, 400f * 10)
        // The 10x request is held to the 6x ceiling.
        assertEquals(6f, video.scaleX)
        scale.onScroll(-1000f, -1000f)
        // At 6x the 200x100 video spans 1200x600, so pan is bounded by (1200 − 200)/2 = 500 and
        // (600 − 100)/2 = 250. The negative scroll distances push translation positive until these
        // limits.
        assertEquals(500f, video.translationX)
        assertEquals(250f, video.translationY)
        scale.onScroll(2000f, 100f)
        // 500 − 2000 is clamped to −500, while 250 − 100 = 150 stays inside the bound.
        assertEquals(-500f, video.translationX)
        assertEquals(150f, video.translationY)
        // Pinches that shrink the span tenfold bring the scale back down, and it is held at the 1x
        // floor.
        repeat(4) { pinch(4000f, 400f) }
        assertEquals(1f, video.scaleX)
        assertEquals(1f, video.scaleY)
    }

    @Test
    fun tapClicksLongPressLongClicksAndScaleToOriginResets() {
        val seen = mutableListOf<String>()
        scale.setOnClickListener { seen += "click" }
        scale.setOnLongClickListener { seen += "long"; true }
        scale.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10f, 10f))
        // A quick down and up counts as a tap.
        scale.onTouchEvent(event(MotionEvent.ACTION_UP, 10f, 10f))
        scale.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10f, 10f))
        // Holding for 1000 ms passes the long-press timeout, so the long click fires and the
        // following up adds no click.
        idle(1000)
        scale.onTouchEvent(event(MotionEvent.ACTION_UP, 10f, 10f))
        assertEquals(listOf("click", "long"), seen)

        pinch(400f, 400f * 10)
        scale.onScroll(-1000f, -1000f)
        // scaleToOrigin returns both the scale and the pan offsets to their defaults.
        scale.scaleToOrigin()
        assertEquals(1f, video.scaleX)
        assertEquals(0f, video.translationX)
        assertEquals(0f, video.translationY)
    }
}
