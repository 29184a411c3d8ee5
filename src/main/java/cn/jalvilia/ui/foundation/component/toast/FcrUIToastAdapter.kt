/*
 * Shows the toast list in a RecyclerView, picking one of three layouts by the item's subclass. The
 * view type from getItemViewType decides which layout onCreateViewHolder inflates, and
 * onBindViewHolder must bind that same layout. updateData swaps in the backing list and lets
 * DiffUtil send row-level change notifications.
 */
package cn.jalvilia.ui.foundation.component.toast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.jalvilia.ui.foundation.databinding.FcrUiToastAlarmBinding
import cn.jalvilia.ui.foundation.databinding.FcrUiToastInfoBinding
import cn.jalvilia.ui.foundation.databinding.FcrUiToastNormalBinding

internal class FcrUIToastAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = arrayListOf<FcrUIToastItemData>()

    companion object {
        const val VIEW_TYPE_NORMAL = 0
        const val VIEW_TYPE_INFO = 1
        const val VIEW_TYPE_ALARM = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The when is an expression with no else, so it must cover every subtype of
        // FcrUIToastItemData. A new subtype needs a view type here and a branch in both methods
        // below.
        return when (data[position]) {
            is FcrUIToastItemData.FcrUIToastNormalData  -> VIEW_TYPE_NORMAL
            is FcrUIToastItemData.FcrUIToastInfoData    -> VIEW_TYPE_INFO
            is FcrUIToastItemData.FcrUIToastAlarmData   -> VIEW_TYPE_ALARM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = when (viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            VIEW_TYPE_NORMAL    -> FcrUiToastNormalBinding.inflate(layoutInflater, parent, false)
            VIEW_TYPE_INFO      -> FcrUiToastInfoBinding.inflate(layoutInflater, parent, false)
            VIEW_TYPE_ALARM     -> FcrUiToastAlarmBinding.inflate(layoutInflater, parent, false)
            else                -> throw IllegalArgumentException("Unsupported view type")
        }
        return FcrUIToastViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // The binding is rebuilt from itemView on each bind. Each branch must match the layout
        // inflated for this position's view type, because binding a different layout cannot find
        // its views.
        when (item) {
            is FcrUIToastItemData.FcrUIToastNormalData -> FcrUiToastNormalBinding.bind(holder.itemView).apply {
                val context = root.context
                fcrTvToast.text = item.getMessage(context)
            }
            is FcrUIToastItemData.FcrUIToastInfoData -> FcrUiToastInfoBinding.bind(holder.itemView).apply {
                val context = root.context
                fcrTvToast.text = item.getMessage(context)
            }
            is FcrUIToastItemData.FcrUIToastAlarmData -> FcrUiToastAlarmBinding.bind(holder.itemView).apply {
                val context = root.context
                fcrTvToast.text = item.getMessage(context)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    fun updateData(newData: List<FcrUIToastItemData>) {
        // The copy is needed because data is cleared next, and the diff must compare against the
        // old contents.
        val oldData = ArrayList(data)
        data.clear()
        data.addAll(newData)
        // data already holds the new list when the updates are dispatched, so getItemCount agrees
        // with the notifications.
        DiffUtil.calculateDiff(
            FcrUIToastDiffCallback(
                oldData,
                newData
            )
        ).dispatchUpdatesTo(this)
    }
}
