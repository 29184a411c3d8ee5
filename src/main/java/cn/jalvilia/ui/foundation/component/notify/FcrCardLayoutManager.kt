/*
 * Lays out RecyclerView items as an overlapping card stack of at most config.maxItemCount cards.
 * Each deeper card is shifted down by a fraction of its height and inset on both sides by a
 * fraction of its width. All placement happens in onLayoutChildren, which skips pre-layout passes.
 * Auto-measure lets the RecyclerView size itself from the laid-out children.
 */
package cn.jalvilia.ui.foundation.component.notify

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FcrCardLayoutManager(val config: FcrCardLayoutConfig) :
    RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        if (itemCount == 0) {
            return
        }

        // A pre-layout pass returns early, so the stack is placed only in the real layout pass.
        if (state!= null){
            if (state.isPreLayout) return
        }

        // Scrapping every attached view first lets each pass rebuild the stack from nothing
        // without duplicating children.
        detachAndScrapAttachedViews(recycler)

        // With maxItemCount 3 and 5 items, positions 3 and 4 are fetched and recycled, and only 3
        // cards are drawn.
        val isMeetNum = itemCount > config.maxItemCount
        if (isMeetNum) {
            for (i in config.maxItemCount until itemCount) {
                val child = recycler.getViewForPosition(i)
                removeAndRecycleView(child, recycler)
            }
        }

        var topView: View? = null
        val itemNum = if (isMeetNum) {
            config.maxItemCount
        } else {
            itemCount
        }
        // Cards are stacked from the back; each deeper card is shifted down and narrowed on both sides
        for (i in itemNum - 1 downTo 0) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val topOffset: Int
            val bottomOffset: Int
            val leftOffset = lp.marginStart
            // With a measured height of 100 and translationY 0.1, card i = 2 spans top 20 to
            // bottom 120.
            topOffset = (i * view.measuredHeight * config.translationY).toInt()
            bottomOffset = topOffset + view.measuredHeight
            if (i == 0) {
                layoutDecorated(
                    view, leftOffset, topOffset, leftOffset +
                            view.measuredWidth, bottomOffset
                )
            } else {
                // With a decorated width of 300 and translationX 0.05, card i = 2 is inset 30 px
                // on each side: left is marginStart + 30 and right is marginStart + measuredWidth
                // − 30.
                layoutDecorated(
                    view, (leftOffset + getDecoratedMeasuredWidth(
                        view
                    ) * config.translationX * i).toInt(),
                    topOffset, (leftOffset + view.measuredWidth - getDecoratedMeasuredWidth(
                        view
                    ) * config.translationX * i).toInt(), bottomOffset
                )
            }
        }

    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    /**
     * Removing all views and clearing the recycler drops the cached card views once the list
     * leaves the window.
     */
    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        removeAndRecycleAllViews(recycler)
        recycler.clear()
    }
}
