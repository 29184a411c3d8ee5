/*
 * A panel built from a title bar with a close button, an FcrSearchComponent, a RecyclerView and an
 * empty-state view, exposing setters that forward to those children. The close click and search
 * edits go to listeners the caller supplies. The list is configured through initRecyclerView, and
 * the empty view through initVEmpty followed by showVEmpty.
 */
package cn.jalvilia.ui.foundation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.jalvilia.ui.foundation.common.FcrCommonComponent
import cn.jalvilia.ui.foundation.databinding.FcrSearchListComponentBinding
import androidx.recyclerview.widget.RecyclerView

class FcrSearchListComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : FcrCommonComponent(context, attrs, defStyleAttr) {

    /**
     * Although lazy, the init block touches it, so the layout is inflated during construction.
     */
    private val binding: FcrSearchListComponentBinding by lazy {
        FcrSearchListComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Read on every click, so a listener set after construction still receives clicks; with none
     * set, clicks do nothing.
     */
    private var onCloseListener: OnClickListener? = null

    init {
        binding.ivClose.setOnClickListener {
            onCloseListener?.onClick(it)
        }
    }

    fun setTitle(text: String) {
        binding.tvTitle.setText(text)
    }

    fun setSearchHint(hint: String) {
        binding.fcrSearch.setHint(hint)
    }

    fun hideTitleBar() {
        binding.llTitleBar.visibility = View.GONE
    }

    fun hideClose() {
        binding.ivClose.visibility = View.GONE
    }

    fun setOnCloseListener(listener: OnClickListener) {
        this.onCloseListener = listener
    }

    fun setSearchListener(listener: FcrSearchComponent.FcrSearchTextChangedListener) {
        binding.fcrSearch.setTextChangedListener(listener)
    }

    /**
     * A null adapter leaves any current adapter in place, while the layout manager is always
     * replaced.
     */
    fun initRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>?) {
        binding.rvList.layoutManager = layoutManager
        if (adapter != null) {
            binding.rvList.adapter = adapter
        }
    }

    /**
     * icon is a drawable resource id handed to setImageResource.
     */
    fun initVEmpty(text: String, icon: Int) {
        binding.vLeaveEmpty.ivMembersEmpty.setImageResource(icon)
        binding.vLeaveEmpty.tvMembersEmpty.setText(text)
    }

    fun showVEmpty(isShow: Boolean) {
        binding.vLeaveEmpty.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
