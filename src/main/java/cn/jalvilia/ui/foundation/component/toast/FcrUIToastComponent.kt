/*
 * Shows toast messages as a vertical list inside a ConstraintLayout and keeps the list's top
 * margin matched to the screen orientation. The layout is inflated once at construction, and its
 * RecyclerView is wired to a single FcrUIToastAdapter. bindToast then observes
 * FcrUIToast.notificationMessages and passes each emitted list to that adapter.
 */
package cn.jalvilia.ui.foundation.component.toast

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrUiToastComponentBinding

class FcrUIToastComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: FcrUiToastComponentBinding? = null
    private val adapter = FcrUIToastAdapter()

    init {
        binding = FcrUiToastComponentBinding.inflate(LayoutInflater.from(context), this, true)
        // Sets the first margin here, because onConfigurationChanged only runs on later
        // orientation changes.
        adjustLayoutMargin(context.resources.configuration)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.fcrRvToast?.layoutManager = layoutManager
        // With item animations off, toasts appear and disappear at once when the adapter's data
        // changes.
        binding?.fcrRvToast?.itemAnimator = null
        binding?.fcrRvToast?.adapter = adapter
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        adjustLayoutMargin(newConfig)
    }

    /**
     * Any orientation other than portrait, including a null config, gets the landscape top space;
     * the left, right and bottom margins keep their current values.
     */
    private fun adjustLayoutMargin(newConfig: Configuration?) {
        val params = binding?.fcrRvToast?.layoutParams as? LayoutParams
        val newMarginTop = if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            context.resources.getDimension(R.dimen.fcr_ui_toast_portrait_top_space).toInt()
        } else {
            context.resources.getDimension(R.dimen.fcr_ui_toast_landscape_top_space).toInt()
        }
        params?.setMargins(params.leftMargin, newMarginTop, params.rightMargin, params.bottomMargin)
        // Assigning the params back makes the view lay out again, so the new margin takes effect.
        binding?.fcrRvToast?.layoutParams = params
    }

    private fun updateData(messages: List<FcrUIToastItemData>) {
        adapter.updateData(messages)
    }

    fun bindToast(lifecycle: LifecycleOwner, fcrUIToast: FcrUIToast) {
        // Updates stop with the owner's lifecycle, and each emitted list is asserted non-null
        // before it reaches the adapter.
        fcrUIToast.notificationMessages.observe(lifecycle) { messages ->
            updateData(messages!!)
        }
    }
}
