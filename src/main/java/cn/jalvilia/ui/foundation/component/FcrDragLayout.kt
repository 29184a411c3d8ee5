/*
 * Makes a ConstraintLayout draggable by touch inside its parent. onTouchEvent tracks raw screen
 * coordinates and turns movement past a small threshold into step-by-step drag offsets. On release
 * it either performs a click, collapses the view past the left or right side, or animates it to
 * the nearest corner. Position limits come from the public edge-distance fields, which callers set
 * before the gestures they affect. The first global layout records the start position for
 * resetPosition and then passes control to an optional caller listener, and each collapse is
 * reported through OnCollapsedListener with a Gravity constant.
 */
package cn.jalvilia.ui.foundation.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 可拖拽的ViewGroup
 */
open class FcrDragLayout constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Caller's listener, run once from the first global layout after originX and originY are
     * recorded.
     */
    private var globalLayoutListener: OnGlobalLayoutListener? = null
    protected var originX = 0f
    protected var originY = 0f
    protected var initialTouchX = 0f
    protected var initialTouchY = 0f
    private var isMoved = false
    /**
     * Compared with the squared distance of the touch from its start, so 25 means a radius of 5
     * pixels.
     */
    protected val clickThreshold = 25

    /**
     * When true, horizontal dragging is not clamped to the parent, and edge snapping shifts the
     * view outward by collapsedVisibleWidth.
     */
    var enableCollapsed = false
    private var onCollapsedListener: OnCollapsedListener? = null
    // 手势滑动方向
    protected var slideDirection: SlideDirection = SlideDirection.ALL
    /**
     * On release, a collapse is triggered when x drops below minus this value, or when the right
     * edge passes the parent width by more than this value.
     */
    var collapsedBoundaryDistance = 0f // 折叠按钮离边界的距离

    // 折叠按钮露出(可见)的宽度
    var collapsedVisibleWidth = 0f
    var fromEdgeDistance = 0f // 距离边缘的距离(左右两边)
    var topEdgeDistance = 0f // 最顶部高度
    var bottomEdgeDistance = 0f // 最低部高度
    init {
        viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            // 首次布局完成后记录初始位置
            override fun onGlobalLayout() {
                // Removing itself first means the position is recorded only on the first layout
                // pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                originX = x
                originY = y
                if (globalLayoutListener != null) globalLayoutListener!!.onGlobalLayout()
            }
        })
    }

    /**
     * Takes effect only if set before the first global layout, since the internal listener runs
     * just once.
     */
    fun setOnGlobalLayoutListener(listener: OnGlobalLayoutListener) {
        globalLayoutListener = listener
    }

    fun setStartPosition(x: Float, y: Float) {
        originX = x
        originY = y
    }

    open fun resetPosition(){
        x = originX
        y = originY
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = event.rawX
                initialTouchY = event.rawY
                isMoved = false
                // Keeps the parent from taking over the gesture while the view may be dragged.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val newX = event.rawX
                val newY = event.rawY
                val offsetX = newX - initialTouchX
                val offsetY = newY - initialTouchY
                // Example: a release 3 px right and 4 px down gives 9+16=25, which is not below
                // 25, so it is handled as a drag release rather than a click.
                if (!isMoved && (offsetX * offsetX + offsetY * offsetY < clickThreshold)) {
                    if (event.action == MotionEvent.ACTION_UP) performClick()
                    return true
                }
                parent.requestDisallowInterceptTouchEvent(false)
                val parentWidth = (parent as View).width
                // Example: with a boundary of 20, x -30 gives -10 and the view collapses left; x
                // -10 gives 10 and the view snaps to an edge instead.
                if (x + collapsedBoundaryDistance < 0) { //左折叠
                    moveToStartEdgeCollapsed()
                } else if ((x + width - collapsedBoundaryDistance) > parentWidth) { //右折叠
                    moveToEndEdgeCollapsed()
                } else {
                    moveToEdge();
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = event.rawX
                val newY = event.rawY
                val offsetX = newX - initialTouchX
                val offsetY = newY - initialTouchY
                if (!isMoved && offsetX * offsetX + offsetY * offsetY > clickThreshold) {
                    isMoved = true
                }
                if (isMoved) {
                    // Resetting the start point on each move makes later offsets per-event deltas;
                    // the first one still spans the whole distance since ACTION_DOWN.
                    initialTouchX = newX
                    initialTouchY = newY
                    drag(offsetX, offsetY)
                }
                return true
            }
            else -> {}
        }
        return false
    }

    /**
     * 吸附到屏幕边缘
     */
    open fun moveToEdge() {
        // The view's centre is compared with the parent's centre to pick a corner. Example: in a
        // 1000x2000 parent, a view at x 600 with width 200 has its centre at 700, past 500, so it
        // goes right; at y 300 with height 100 its centre is 350, under 1000, so it goes to the
        // top.
        val parentCenterX = (parent as View).width / 2f
        val parentCenterY = (parent as View).height / 2f

        if (x + width / 2f < parentCenterX) { //左
            if (y + height / 2f < parentCenterY) { //左上
                moveToStartAndTopEdge()
            } else { //左下
                moveToStartAndBottomEdge()
            }
        } else { //右
            if (y + height / 2f < parentCenterY) { //右上
                moveToEndAndTopEdge()
            } else { //右下
                moveToEndAndBottomEdge()
            }
        }
    }

    /**
     * 折叠至左边
     */
    fun moveToStartEdgeCollapsed() {
        if (onCollapsedListener != null) {
            onCollapsedListener!!.onCollapsed(Gravity.LEFT)
        }
        // Leaves only collapsedVisibleWidth of the view on screen: a width of 200 with 40 visible
        // animates x to -160.
        animate().x(
            collapsedVisibleWidth - width
        ).start()
    }

    /**
     * 折叠至右边
     */
    fun moveToEndEdgeCollapsed() {
        if (onCollapsedListener != null) {
            onCollapsedListener!!.onCollapsed(Gravity.RIGHT)
        }
        val parentWidth = (parent as View).width
        // Places the left edge collapsedVisibleWidth inside the parent's right side.
        animate().x(
            parentWidth - collapsedVisibleWidth
        ).start()
    }

    fun moveToEndAndTopEdge() {
        moveToEndEdge()
        moveToTopEdge()
    }


    fun moveToEndAndBottomEdge() {
        moveToEndEdge()
        moveToBottomEdge()
    }

    fun moveToEndEdge() {
        var currentX = (parent as View).width - width - fromEdgeDistance
        if (enableCollapsed) {
            currentX += collapsedVisibleWidth
        }
        animate().x(currentX).start()
    }

    fun moveToStartAndTopEdge() {
        moveToStartEdge()
        moveToTopEdge()
    }

    fun moveToStartAndBottomEdge() {
        moveToStartEdge()
        moveToBottomEdge()
    }

    fun moveToStartEdge() {
        var currentX = fromEdgeDistance
        if (enableCollapsed) {
            currentX -= collapsedVisibleWidth
        }
        animate().x(currentX).start()
    }

    fun moveToTopEdge() {
        val goalY = topEdgeDistance
        animate().y(goalY).start()
    }

    fun moveToBottomEdge() {
        val goalY = (parent as View).height - height - bottomEdgeDistance
        animate().y(goalY).start()
    }

    fun drag(offsetX: Float, offsetY: Float) {
        // Horizontal changes only x, Portrait only y, and ALL both.
        when (slideDirection){
            SlideDirection.ALL->{
                x = newX(offsetX)
                y = newY(offsetY)
            }
            SlideDirection.Horizontal->{
                x = newX(offsetX)
            }
            SlideDirection.Portrait->{
                y = newY(offsetY)
            }
        }
    }

    private fun newX(offsetX:Float):Float{
        val parentWidth = (parent as View).width
        val newViewX = x + offsetX
        // With collapsing on there is no horizontal clamp, so the view can be dragged past either
        // side into the collapse zone.
        if (enableCollapsed) {
            return newViewX
        }
        if (newViewX < 0) {
            return 0f
        } else if (newViewX > (parentWidth - width)) {
            return (parentWidth - width).toFloat()
        }
        return newViewX
    }

    private fun newY(offsetY:Float):Float{
        val parentHeight = (parent as View).height
        val newViewY = y + offsetY
        // Keeps y between topEdgeDistance and the parent height minus the view height and
        // bottomEdgeDistance.
        if (newViewY < topEdgeDistance) {
            return topEdgeDistance
        } else if (newViewY > (parentHeight - height - bottomEdgeDistance)) {
            return (parentHeight - height - bottomEdgeDistance)
        }
        return newViewY
    }

    /**
     * Pulls y back inside the same vertical band that newY enforces; x is left unchanged.
     */
    open fun notifyLayoutChanged(){
        if (this.y < topEdgeDistance) {
            this.y = topEdgeDistance
        } else if ((parent as View).height - height - y < bottomEdgeDistance) {
            this.y = ((parent) as View).height - height - bottomEdgeDistance
        }
    }

    /**
     * 点击折叠回调
     */
    interface OnCollapsedListener {
        /**
         * The code here passes Gravity.LEFT or Gravity.RIGHT.
         */
        fun onCollapsed(gravity: Int)
    }

    // 设置折叠回调
    fun setOnCollapsedListener(onCollapsedListener: OnCollapsedListener) {
        this.onCollapsedListener = onCollapsedListener
    }

    public enum class SlideDirection{  //拖拽方向
        Horizontal,  // 水平
        Portrait,   //垂直
        ALL
    }


    /**
     * Int constants used as the onCollapsed argument.
     */
    class Gravity {
        companion object {
            const val  TOP = 1
            const val BOTTOM = 2
            const val LEFT = 3
            const val RIGHT = 4
        }
    }
}
