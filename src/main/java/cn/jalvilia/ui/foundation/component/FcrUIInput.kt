/*
 * A text field with a clear button, configured from XML attributes, that reports every change to
 * one optional callback. A single watcher set up in initViews drives both the clear button's
 * visibility and that callback, so typing, setText and the clear button all take the same path.
 * The public setters change the inner field directly.
 */
package cn.jalvilia.ui.foundation.component

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.common.FcrCommonComponent
import cn.jalvilia.ui.foundation.databinding.FcrUiInputBinding

class FcrUIInput : FcrCommonComponent {

    private lateinit var binding: FcrUiInputBinding
    private var textChangedListener: ((String) -> Unit)? = null

    /**
     * Unlike the other constructors, this one never calls initViews, so it installs no watcher,
     * clear handler or length filter, and the text callback never fires.
     */
    constructor(context: Context) : super(context) {
        binding = FcrUiInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        binding = FcrUiInputBinding.inflate(LayoutInflater.from(context), this, true)
        initViews(context, attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        binding = FcrUiInputBinding.inflate(LayoutInflater.from(context), this, true)
        initViews(context, attr)
    }

    private fun initViews(context: Context, attr: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.FcrUIInput)
        val text = typedArray.getString(R.styleable.FcrUIInput_text)
        val hint = typedArray.getString(R.styleable.FcrUIInput_hint)
        // Defaults to 99 characters; a value of 0 skips the filter below, leaving length
        // unlimited.
        val maxLength = typedArray.getInt(R.styleable.FcrUIInput_maxLength, 99)
        val clearVisibility = typedArray.getInt(R.styleable.FcrUIInput_clearVisibility, View.VISIBLE)
        typedArray.recycle()
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Setting isVisible to false means GONE, so an XML clearVisibility of INVISIBLE
                // becomes GONE after the first edit.
                binding.cvClear.isVisible = !s.isNullOrEmpty()
                textChangedListener?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.cvClear.visibility = clearVisibility
        binding.etInput.hint = hint
        // The watcher is already added, so non-empty initial text shows the clear button whatever
        // clearVisibility said; the callback is still null and hears nothing.
        binding.etInput.setText(text)
        if (maxLength != 0) {
            binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        binding.cvClear.setOnClickListener {
            // Clearing goes through the watcher, which hides the button and sends the callback an
            // empty string.
            binding.etInput.text.clear()
        }
    }

    fun setHint(hint: String) {
        binding.etInput.hint = hint
    }

    fun setInputType(inputType: Int) {
        binding.etInput.inputType = inputType
    }

    fun setText(text: String) {
        binding.etInput.setText(text)
    }

    fun setMaxLength(maxLength:Int){
        // Replaces the whole filter array; zero or negative values are ignored rather than lifting
        // the limit.
        if (maxLength <=0) return
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun getText(): String {
        return binding.etInput.text.toString()
    }

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        textChangedListener = listener
    }
}
