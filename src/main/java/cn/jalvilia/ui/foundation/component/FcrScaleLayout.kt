/*
 * Lets a child video view be pinch-zoomed between 1x and 6x and panned within the zoomed area,
 * while single taps and long presses become click and long-click events of this layout. Each touch
 * event goes to a ScaleGestureDetector and a GestureDetector. The scale listener updates
 * currentScale and the view's scale, and the scroll callback moves the view's translation inside
 * bounds that depend on that scale. The view is fetched from the RenderAdapter on every gesture,
 * so nothing moves until setRenderAdapter is called, and scaleToOrigin undoes both zoom and pan.
 */
package cn.jalvilia.ui.foundation.component

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.GestureDetectorCompat

class FcrScaleLayout @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val minScale = 1f
    private val maxScale = 6f
    private var currentScale = minScale

    /**
     * The boosted scale factor from the previous scale event of the current gesture; it is reset
     * to 1 at each gesture start.
     */
    private var oldScaleValue = minScale
    /**
     * The current translation of the video view, kept between the scale-dependent bounds computed
     * in onScroll.
     */
    private var currentDistanceX = 0f
    private var currentDistanceY = 0f

    private var renderAdapter: RenderAdapter? = null

    interface RenderAdapter{
        fun getVideoView(): View?
    }

    private val gestureDetectorListener = object : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {

        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            callOnClick()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            onScroll(distanceX, distanceY)
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            performLongClick()
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }
    }

    private val scaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The raw factor is pushed further from 1, so 1.1 becomes 1.32 and 0.9 becomes 0.75.
            var scale = detector.scaleFactor
            if (scale > 1) {
                scale *= 1.2f
            } else if (scale < 1) {
                scale /= 1.2f
            }
            renderAdapter?.getVideoView()?.apply {
                // Growth adds half the change and shrinking takes twice it. From currentScale 1
                // with oldScaleValue 1, a boosted 1.32 gives 1 + 0.32/2 = 1.16. From currentScale
                // 3, a boosted 0.75 gives 3 - 0.25*2 = 2.5. The result is then clamped to 1..6.
                val realScale = if(scale < 1){
                    currentScale + (scale - oldScaleValue)*2
                }else{
                    currentScale + (scale - oldScaleValue)/2
                }
                oldScaleValue = scale
                val clampedScale = if(realScale <= minScale){
                    minScale
                }else if(realScale >= maxScale){
                    maxScale
                }else{
                    realScale
                }
                if (clampedScale <= maxScale && minScale <= clampedScale) {
                    currentScale = clampedScale
                    this.scaleX = currentScale
                    this.scaleY = currentScale
                    // Keeps the translation within the bounds of the new scale.
                    onScroll(0f, 0f)
                }
            }
            return super.onScale(detector)
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            oldScaleValue = 1f
            return super.onScaleBegin(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {

        }
    }

    private val gestureDetector = GestureDetectorCompat(context, gestureDetectorListener)
    private val scaleGestureDetector = ScaleGestureDetector(context, scaleGestureListener)

    fun onScroll(distanceX: Float, distanceY: Float) {
        renderAdapter?.getVideoView()?.apply {
            val width = this.width
            val height = this.height
            // GestureDetector reports the distance as previous position minus current position, so
            // subtracting it makes the view follow the finger.
            val realDistanceX = currentDistanceX - distanceX
            val realDistanceY = currentDistanceY - distanceY
            // The view may move at most half of its extra scaled size in each direction. A width
            // of 1000 at scale 2 gives bounds of -500 and 500. At scale 1 both bounds are 0, so an
            // unzoomed view cannot be panned.
            val minDistanceX = (-width * (currentScale - 1)) / 2
            val maxDistanceY = (height * (currentScale - 1)) / 2
            val minDistanceY = (-height * (currentScale - 1)) / 2
            val maxDistanceX = (width * (currentScale - 1)) / 2
            // At a horizontal edge no disallow request is made, so the parent's earlier intercept
            // setting stays in effect.
            val clampedDistanceX = if (realDistanceX <= minDistanceX) {
                minDistanceX
            } else if (realDistanceX >= maxDistanceX) {
                maxDistanceX
            } else {
                // 未到横向边界时，禁止父布局拦截滑动
                requestDisallowInterceptTouchEvent(true)
                realDistanceX
            }
            val clampedDistanceY = if (realDistanceY > maxDistanceY) {
                maxDistanceY
            } else if (realDistanceY < minDistanceY) {
                minDistanceY
            } else {
                realDistanceY
            }
            currentDistanceX = clampedDistanceX
            currentDistanceY = clampedDistanceY
            this.translationX = currentDistanceX
            this.translationY = currentDistanceY
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount > 1) {
            // 缩放操作
            requestDisallowInterceptTouchEvent(true)
        }
        // Both detectors see every event, and the method reports the event as handled if either of
        // them did.
        val scaleGestureDetectResult = scaleGestureDetector.onTouchEvent(event)
        val gestureDetectResult = gestureDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP &&
            event.pointerCount == 1) {
            // 单指取消拖拽操作 则恢复之前的允许横/纵向滑动操作
            requestDisallowInterceptTouchEvent(false)
        }
        return  scaleGestureDetectResult || gestureDetectResult
    }

    fun scaleToOrigin() {
        renderAdapter?.getVideoView()?.apply {
            // Passing the current offsets as distances gives a target of 0, which lies inside any
            // bounds, so the translation is cleared before the scale is reset.
            scrollToCenter()
            currentDistanceX = 0f
            currentDistanceY = 0f
            this.scaleX = minScale
            this.scaleY = minScale
            currentScale = minScale
            oldScaleValue = currentScale
        }
    }

    private fun scrollToCenter() {
        onScroll(currentDistanceX, currentDistanceY)
    }

    fun setRenderAdapter(adapter: RenderAdapter) {
        this.renderAdapter = adapter
    }
}
