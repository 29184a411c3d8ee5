/*
 * Shows stacked notifications that each close themselves after a countdown, with at most one per
 * notification type. addNewNotify replaces any entry of the same type and appends the new one.
 * Binding a row starts a main-thread timer that drains its progress bar and then calls
 * removeNotify. Timers are kept in activeRunnables, keyed by type, so adding, removing or
 * rebinding a type always cancels its pending tick before anything new is posted. The list, the
 * map and the handler are shared and are all used on the main thread.
 */
package cn.jalvilia.ui.foundation.component.notify

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrUiNotifyCountdownItemBinding

class FcrUINotifyCountdownAdapter(val context: Context) :
    RecyclerView.Adapter<FcrUINotifyCountdownAdapter.CountdownHolder>() {
    /**
     * Holds at most one bean per notifyType, because both add and remove filter by type before
     * changing the list.
     */
    private val dataList: MutableList<FcrUINotifyBean> = mutableListOf()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending countdown tick for each notifyType. An entry exists only while that type's
     * timer is still running.
     */
    private val activeRunnables = mutableMapOf<Int, Runnable>()

    class CountdownHolder(val binding: FcrUiNotifyCountdownItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountdownHolder {
        val binding = FcrUiNotifyCountdownItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return CountdownHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CountdownHolder, position: Int) {
        val bean = dataList[position]
        holder.binding.cvNotifyAvatar.setCardBackgroundColor(
            context.resources.getColor(
                bean.avatarColor ?: R.color.fcr_ui_scene_ramp_purple6
            )
        )
        holder.binding.ivNotifyAvatar.setImageResource(bean.icon)
        holder.binding.tvDialogTitle.text = bean.title
        holder.binding.tvDialogContent.text = bean.content
        holder.binding.progressBar.setProgress(0)
        holder.binding.btnFirst.visibility = View.GONE
        holder.binding.btnSecond.visibility = View.GONE

        // Permission requests stay for 10 s, which is 1000 ticks of 10 ms. Every other type closes
        // after 3 s, which is 300 ticks.
        val totalDuration: Long = when (bean.notifyType) {
            VIDEO_AUDIO_PERMISSION_REQUEST_NOTIFY -> {
                10 * 1000L
            }
            else -> 3000L
        }
        // Every bind restarts this type's countdown from full. This includes the binds caused by
        // notifyDataSetChanged in add or remove.
        updateProgressBar(bean.notifyType, holder.binding.progressBar, totalDuration) {
            removeNotify(bean.notifyType)
        }

        if (!bean.btnFirstText.isNullOrEmpty()) {
            holder.binding.btnFirst.visibility = View.VISIBLE
            holder.binding.btnFirst.text = bean.btnFirstText
            holder.binding.btnFirst.setOnClickListener {
                bean.btnFirstClickListener?.invoke()
                removeNotify(bean.notifyType)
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

        holder.binding.llNotifyClose.setOnClickListener {
            removeNotify(bean.notifyType)
        }
    }

    fun removeNotify(notify: Int) {
        // Cancels the pending tick first, so a stale timer cannot fire removeNotify again after
        // the row is gone.
        activeRunnables.remove(notify)?.let { handler.removeCallbacks(it) }
        dataList.removeIf { it.notifyType == notify }
        notifyDataSetChanged()
    }

    fun addNewNotify(bean: FcrUINotifyBean) {
        activeRunnables.remove(bean.notifyType)?.let { handler.removeCallbacks(it) }
        dataList.removeIf { it.notifyType == bean.notifyType }
        dataList.add(bean)
        notifyDataSetChanged()
    }

    private fun updateProgressBar(
        notifyType: Int,
        progressBar: ProgressBar,
        totalDuration: Long,
        listener: () -> Unit
    ) {
        // Drops any timer already running for this type, so one type never has two ticks in
        // flight.
        activeRunnables.remove(notifyType)?.let { handler.removeCallbacks(it) }

        val maxProgress = 100
        val interval = 10L // 每 10ms 更新一次进度
        val totalSteps = (totalDuration / interval).toInt()
        var currentStep = 0

        progressBar.max = maxProgress
        progressBar.progress = maxProgress // 初始为最大值

        val runnable = object : Runnable {
            override fun run() {
                currentStep++
                val progress = maxProgress - (currentStep * maxProgress / totalSteps)
                if (progress > 0) {
                    progressBar.progress = progress
                    handler.postDelayed(this, interval)
                } else {
                    progressBar.progress = 0
                    // Removed before the listener runs, so the removeNotify it calls finds no
                    // entry left to cancel.
                    activeRunnables.remove(notifyType)
                    listener()
                }
            }
        }
        activeRunnables[notifyType] = runnable
        handler.postDelayed(runnable, interval)
    }
}
