/*
 * Keeps a newest-first list of notification cards, one card per notification type. Each card has
 * up to three action buttons and a close control. addNewNotify drops any card of the same type and
 * inserts the new one at the top. Button and close clicks run the bean's callback and then remove
 * the card, redrawing the whole list each time. Tapping a card body calls the listener set by
 * setOnExceedMaxClick, but only while the list holds at least config.maxItemCount items and isOpen
 * is false.
 */
package cn.jalvilia.ui.foundation.component.notify

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrUiNotifyButtonItemBinding

// Integer type keys that both adapters use to dedupe, remove and time notifications.
const val CLOUD_RECORD_NOTIFY = 0
const val WAITING_ROOM_MEMBER_CHANGE_NOTIFY = 1
const val INTERPRETER_NOTIFY = 2
const val TRANSCRIPTION_NOTIFY = 3
const val VIDEO_AUDIO_PERMISSION_REQUEST_NOTIFY = 4

class FcrUiNotifyAdapter(val context: Context, val config: FcrCardLayoutConfig) :
    RecyclerView.Adapter<FcrUiNotifyAdapter.ButtonHolder>() {
    private var dataList: MutableList<FcrUINotifyBean> = mutableListOf()

    /**
     * Read by the card tap handler. While it is true, tapping a card never fires the exceed-max
     * listener.
     */
    var isOpen = false
    private var max: Int = 0
    private var onExceedMaxClickListener: (() -> Unit)? = null
    /**
     * Removes this exact bean instance, while removeNotify drops every entry of the bean's type.
     * Since there is only one card per type, the outcome is the same.
     */
    private val closeClickListener = { item: FcrUINotifyBean ->
        dataList.remove(item)
        notifyDataSetChanged()
    }

    class ButtonHolder(val binding: FcrUiNotifyButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder {
        val binding = FcrUiNotifyButtonItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ButtonHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
        val bean = dataList[position]
        // Rows are recycled, so all buttons are hidden first and only those with text are shown
        // again below.
        holder.binding.btnFirst.visibility = View.GONE
        holder.binding.btnSecond.visibility = View.GONE
        holder.binding.btnThird.visibility = View.GONE
        // avatarColor is a color resource id. Without one, the card falls back to the purple ramp
        // color.
        holder.binding.cvNotifyAvatar.setCardBackgroundColor(
            context.resources.getColor(
                bean.avatarColor ?: R.color.fcr_ui_scene_ramp_purple6
            )
        )
        holder.binding.ivNotifyAvatar.setImageResource(bean.icon)
        holder.binding.tvDialogTitle.text = bean.title
        holder.binding.tvDialogContent.text = bean.content

        if (!bean.btnFirstText.isNullOrEmpty()) {
            holder.binding.btnFirst.visibility = View.VISIBLE
            holder.binding.btnFirst.text = bean.btnFirstText
            holder.binding.btnFirst.setOnClickListener {
                bean.btnFirstClickListener?.invoke()
                closeClickListener(bean)
            }
        }
        if (!bean.btnSecondText.isNullOrEmpty()) {
            holder.binding.btnSecond.visibility = View.VISIBLE
            holder.binding.btnSecond.text = bean.btnSecondText
            holder.binding.btnSecond.setOnClickListener {
                bean.btnSecondClickListener?.invoke()
                removeNotify(bean.notifyType)
            }
        }
        if (!bean.btnThirdText.isNullOrEmpty()) {
            holder.binding.btnThird.visibility = View.VISIBLE
            holder.binding.btnThird.text = bean.btnThirdText
            holder.binding.btnThird.setOnClickListener {
                bean.btnThirdClickListener?.invoke()
                removeNotify(bean.notifyType)
            }
        }

        holder.binding.llNotifyClose.setOnClickListener {
            closeClickListener(bean)
        }

        holder.binding.root.setOnClickListener {
            // For example, with maxItemCount 3, three cards and isOpen false, a tap invokes the
            // listener. With two cards, or with isOpen true, the tap does nothing.
            if (dataList.size >= config.maxItemCount && !isOpen) {
                onExceedMaxClickListener?.invoke()
            }
        }
    }

    fun removeNotify(notify: Int) {
        dataList.removeIf { it.notifyType == notify }
        notifyDataSetChanged()

    }

    fun addNewNotify(bean: FcrUINotifyBean) {
        dataList.removeIf { it.notifyType == bean.notifyType }
        // Index 0 puts the newest notification at the top of the list.
        dataList.add(0, bean)
        notifyDataSetChanged()
    }

    fun setOnExceedMaxClick(max: Int, listener: () -> Unit) {
        this.max = max
        onExceedMaxClickListener = listener
    }

    fun haveWaitingRoomNotify(): Boolean {
        return dataList.any { it.notifyType == WAITING_ROOM_MEMBER_CHANGE_NOTIFY }
    }
}
