/*
 * Lets DiffUtil compare the old and new toast lists so that only changed rows are updated. Both
 * checks use data-class equality, so an item whose fields change counts as a removal plus an
 * insertion, never as an in-place change.
 */
package cn.jalvilia.ui.foundation.component.toast

import androidx.recyclerview.widget.DiffUtil

class FcrUIToastDiffCallback(
    private val oldList: List<FcrUIToastItemData>,
    private val newList: List<FcrUIToastItemData>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
