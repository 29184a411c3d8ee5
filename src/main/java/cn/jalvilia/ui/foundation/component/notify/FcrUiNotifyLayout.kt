/*
 * Shows notifications in two lists: button-style notices in a card stack that can expand into a
 * full list, and countdown notices in a plain vertical list. init must run before notices are
 * added or removed, because it creates both adapters and installs the layout managers.
 * addNewNotify routes each notice by its notifyStyle. Data observers hide a list when it empties
 * and hide the whole layout once both are empty. The isOpen flag drives the adapter, the choice of
 * layout manager and the collapse button, and openList keeps all three in step.
 */
package cn.jalvilia.ui.foundation.component.notify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.databinding.FcrUiNotifyLayoutBinding
import cn.jalvilia.ui.foundation.utils.FcrDeviceUtils

class FcrUiNotifyLayout constructor(context: Context, attr:AttributeSet) :
    FrameLayout(context, attr) {
    private lateinit var binding: FcrUiNotifyLayoutBinding
    private var config: FcrCardLayoutConfig ?= null
    var adapter:FcrUiNotifyAdapter ?= null
    var countdownAdapter:FcrUINotifyCountdownAdapter ?= null
    /**
     * Starts false, so init installs the card layout manager and hides the collapse button.
     */
    private var isOpen = false
    /**
     * Height cap in pixels for ll_notify. initNotify sets it and onMeasure applies it.
     */
    private var mMaxHeight = 0f

    var controller: FcrUINotifyController ?= null
    init {
        binding = FcrUiNotifyLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun init(config: FcrCardLayoutConfig,controller: FcrUINotifyController){
        this.config = config
        this.adapter = FcrUiNotifyAdapter(context,config)
        this.countdownAdapter = FcrUINotifyCountdownAdapter(context)
        binding.rv.adapter = this.adapter
        binding.rv2.adapter = this.countdownAdapter
        binding.rv2.layoutManager = LinearLayoutManager(binding.rv2.context)
        initLayoutManager()
        showButton()
        // The button is visible only while the list is expanded, so tapping it always collapses
        // the list.
        binding.cvBtn.setOnClickListener {
            openList(false)
        }
        adapter?.setOnExceedMaxClick(config.maxItemCount){
            openList(true)
        }
        initNotify()
        countdownAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                super.onChanged()
                // Only the empty case is handled here; addNewNotify makes rv2 visible again.
                if(countdownAdapter?.itemCount==0){
                    binding.rv2.visibility = View.GONE
                }
                changeVisible()
            }
        })
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                super.onChanged()
                // Emptying the button list also collapses it, so the next notice starts in card
                // mode.
                if(adapter?.itemCount==0){
                    binding.llNotify.visibility = View.GONE
                    openList(false)
                }
                changeVisible()
            }

        })
        this.controller = controller
    }
    private fun changeVisible(){
        // This runs only from the two onChanged observers, so the layout hides itself only when
        // both adapters report zero items.
        visibility = if(adapter?.itemCount == 0 && countdownAdapter?.itemCount == 0){
            View.GONE
        }else View.VISIBLE
    }


    private fun initLayoutManager(){
        if(isOpen){
            binding.rv.layoutManager = LinearLayoutManager(context)
            binding.llNotify.setBackgroundResource(R.drawable.fcr_ui_notify_layout_bg)
            binding.vNotifyBg.visibility = View.VISIBLE
        }
        else {
            // FcrCardLayoutManager needs the config, which init assigns before its first call
            // here.
            binding.rv.layoutManager = FcrCardLayoutManager(config!!)
            binding.llNotify.setBackgroundResource(R.color.fcr_ui_input_transparent)
            binding.vNotifyBg.visibility = View.GONE
        }
    }
    private fun openList(isOpen:Boolean){
        this.isOpen = isOpen

        adapter?.isOpen = this.isOpen
        initLayoutManager()
        showButton()
    }
    /**
     * The type is removed from both lists, since a notice of that type may sit in either one.
     */
    fun removeNotify(notifyType:Int){
        adapter?.removeNotify(notifyType)
        countdownAdapter?.removeNotify(notifyType)
    }
    fun addNewNotify(bean: FcrUINotifyBean){
        // A bean whose style is neither BUTTON_STYLE nor COUNTDOWN_STYLE has no effect.
        when(bean.notifyStyle){
            BUTTON_STYLE->{
                binding.llNotify.visibility = View.VISIBLE
                adapter?.addNewNotify(bean)
            }
            COUNTDOWN_STYLE->{
                binding.rv2.visibility = View.VISIBLE
                countdownAdapter?.addNewNotify(bean)
            }
        }
    }
    private fun showButton(){
        binding.cvBtn.visibility = if(isOpen)View.VISIBLE else View.GONE
    }
    fun initNotify() {
        //    设置notify的宽高
        val displayMetrics = resources.displayMetrics
        val layoutParams = binding.rv.layoutParams
        if (FcrDeviceUtils.isPortrait(context)) {
            // For example, a 2400 px tall portrait screen caps the height at 1200 px.
            mMaxHeight = (displayMetrics.heightPixels / 2).toFloat()
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.rv.layoutParams = layoutParams
        } else {
            // Integer division runs first: a 1080 px tall screen gives 1080 / 3 * 2 = 720 px.
            mMaxHeight = (displayMetrics.heightPixels / 3 *2).toFloat()
            layoutParams.width = resources.displayMetrics.widthPixels/2
            binding.rv.layoutParams = layoutParams
        }
        binding.rv.requestLayout()
    }
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //限制notify的最大高度
        val llNotify = findViewById<LinearLayout>(R.id.ll_notify)!!
        // The notify container is measured a second time with AT_MOST mMaxHeight, so it never
        // grows taller than the cap.
        val maxHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight.toInt(), View.MeasureSpec.AT_MOST)
        llNotify.measure(widthMeasureSpec, maxHeightMeasureSpec)
    }

    companion object{
        const val BUTTON_STYLE = 8
        const val COUNTDOWN_STYLE = 9
    }
}
