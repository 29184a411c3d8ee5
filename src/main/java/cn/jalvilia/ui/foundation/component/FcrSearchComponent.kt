/*
 * A search field view that inflates its layout into itself, takes its initial text, hint and
 * background from FcrSearch XML attributes, and reports each edit to one registered listener.
 * During construction initViews wires the delete button to clear the field and attaches a
 * TextWatcher. That watcher toggles the delete button and forwards the current text. setText goes
 * through the same EditText, so programmatic changes also reach the listener once one is set.
 */
package cn.jalvilia.ui.foundation.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.common.FcrCommonComponent
import cn.jalvilia.ui.foundation.databinding.FcrSearchComponentBinding

class FcrSearchComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : FcrCommonComponent(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Value of inputBackgroundStyle that selects the grey background; any other value,
         * including the default 1, gives the white one.
         */
        private const val INPUT_BACKGROUND_STYLE = 2
    }

    /**
     * Inflated eagerly and attached to this view, so the init block can reach its children.
     */
    private val binding: FcrSearchComponentBinding =
        FcrSearchComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only one listener is kept and a later call replaces it; edits made while it is null are not
     * reported.
     */
    private var textChangedListener: FcrSearchTextChangedListener? = null

    fun interface FcrSearchTextChangedListener {
        fun onChanged(text: String)
    }

    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.FcrSearch).run {
            val text = getString(R.styleable.FcrSearch_text)
            val hint = getString(R.styleable.FcrSearch_hint)
            val inputBackgroundStyle = getInt(R.styleable.FcrSearch_inputBackgroundStyle, 1)
            // All attributes are read into locals before recycle, because the TypedArray must not
            // be used after it.
            recycle()

            binding.inputEditText.hint = hint
            // The watcher is attached only below, so this initial text neither reaches a listener
            // nor updates the delete button through it.
            binding.inputEditText.setText(text)
            binding.delete.setOnClickListener {
                // Clearing fires afterTextChanged with empty text, which hides the delete button
                // and passes "" to the listener.
                binding.inputEditText.text.clear()
            }
            if (inputBackgroundStyle == INPUT_BACKGROUND_STYLE) {
                binding.root.setBackgroundResource(R.drawable.fcr_ui_search_grey_bg)
            } else {
                binding.root.setBackgroundResource(R.drawable.fcr_ui_search_white_bg)
            }

            binding.inputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // INVISIBLE rather than GONE keeps the button's space in the layout, so
                        // the field does not shift as text appears or disappears.
                        binding.delete.visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                        textChangedListener?.onChanged(s.toString())
                    }
                }
            })
        }
    }

    fun setHint(hint: String) {
        this.binding.inputEditText.hint = hint
    }

    /**
     * Passes through the TextWatcher, so a registered listener also receives this text.
     */
    fun setText(text: String) {
        this.binding.inputEditText.setText(text)
    }

    fun setTextChangedListener(textChangedListener: FcrSearchTextChangedListener) {
        this.textChangedListener = textChangedListener
    }

    fun getText(): String {
        return this.binding.inputEditText.text.toString()
    }
}
