/*
 * Builds an input row from LayoutEditTextBinding: a title and hint read from the MEditText
 * styleable, a field with a clear button, and a length counter. The clear button shows only while
 * the field has focus and text. Every text, focus, limit or theme change ends in
 * updateLengthCount. That method sets the counter's text, colour and visibility and the field's
 * background from the current length, maxLength and focus.
 */
package com.alnovia.safebox.core.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.alnovia.safebox.core.R
import com.alnovia.safebox.core.databinding.LayoutEditTextBinding

/**
 * Input row: a title above a field with a clear button and a length counter. The counter shows
 * from 80% of the maximum length on, and in red with the over-length background past it.
 */
class MEditText : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    /**
     * Assigned in initView, which the constructor body calls before any other member can use it.
     */
    private lateinit var binding: LayoutEditTextBinding

    private val lengthWarningRatio = 0.8
    /**
     * The default limit stays 40 until setLengthLimit is called. Property initializers run before
     * the constructor body, so initView already sees this value.
     */
    private var maxLength = 40

    val text: Editable
        /**
         * Renamed on the JVM so this getter does not clash with the explicit getText() below,
         * which Java callers use.
         */
        @JvmName("text") get() = binding.editText.text

    fun getText(): Editable = binding.editText.text

    var inputType: Int
        get() = binding.editText.inputType
        set(value) {
            binding.editText.inputType = value
        }

    private fun initView(attrs: AttributeSet?) {
        orientation = VERTICAL
        binding = LayoutEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.also {
            val arr = context.obtainStyledAttributes(it, R.styleable.MEditText)
            binding.tvTitle.text = arr.getString(R.styleable.MEditText_met_title)
            binding.editText.hint = arr.getString(R.styleable.MEditText_met_hint)
            arr.recycle()
        }
        binding.editText.doAfterTextChanged { editable ->
            // Deferred like EditTextOnly, so the counter follows the text once the edit is applied.
            binding.editText.post {
                // Updates happen only while focused, so setText on an unfocused field leaves the
                // counter and clear button hidden.
                if (binding.editText.hasFocus()) {
                    updateLengthCount(editable?.length ?: 0, true)
                    binding.ivDelete.visibility = if (editable.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
        }
        // When focus leaves, the clear button and counter hide; when it returns, they reappear if
        // the text calls for them.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            val length = binding.editText.text.length
            binding.ivDelete.visibility = if (hasFocus && length > 0) View.VISIBLE else View.INVISIBLE
            updateLengthCount(length, hasFocus)
        }
        // Clearing goes through setText, so the text watcher above updates the counter and button.
        binding.ivDelete.setOnClickListener { binding.editText.setText("") }
        // Shows the initial state for the default maxLength before any text is entered.
        refreshLengthLimit()
    }

    /**
     * This triggers the text watcher, but the counter changes only if the field has focus.
     */
    fun setText(text: CharSequence?) {
        binding.editText.setText(text)
    }

    /**
     * [limit] is the most characters the field takes, [max] the length past which the text counts as
     * too long.
     */
    fun setLengthLimit(limit: Int, max: Int) {
        // Replaces any earlier filters with a single LengthFilter. With limit 50 and max 40,
        // typing can reach 50 characters, and from 41 on the counter turns red.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(limit))
        maxLength = max
        refreshLengthLimit()
    }

    fun refreshLengthLimit() {
        updateLengthCount(binding.editText.text.length, binding.editText.hasFocus())
    }

    fun setDigits(digits: String) {
        binding.editText.keyListener = DigitsKeyListener.getInstance(digits)
    }

    fun addAfterTextChangedListener(listener: (Editable?) -> Unit) {
        binding.editText.doAfterTextChanged(listener)
    }

    /**
     * Focuses the field with the cursor at the end and opens the keyboard for it.
     */
    fun focusAndShowKeyboard(activity: Activity) {
        val editText = binding.editText
        editText.requestFocus()
        editText.setSelection(editText.text.length)
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Posted so the keyboard request runs after the focus request, through the view's message
        // queue.
        editText.post {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Reloads the backgrounds and colours, e.g. after a configuration change.
     */
    fun refreshTheme() = refreshLengthLimit()

    private fun updateLengthCount(length: Int, hasFocus: Boolean) {
        binding.tvLength.text = context.getString(R.string.over_length_placeholder, length, maxLength)
        // Text counts as too long only while focused; losing focus restores the normal background
        // even when the text is over the limit.
        if (length > maxLength && hasFocus) {
            binding.rlEditText.background = ContextCompat.getDrawable(context, R.drawable.bg_edit_text_over_length)
            binding.tvLength.visibility = View.VISIBLE
            binding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            binding.rlEditText.background = ContextCompat.getDrawable(context, R.drawable.bg_edit_text)
            binding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.grey_8c))
            // Float division: 31 of 40 gives 0.775 and the counter stays hidden, while 32 gives
            // 0.8 and it shows.
            binding.tvLength.visibility =
                if (length / maxLength.toFloat() >= lengthWarningRatio && hasFocus) View.VISIBLE else View.INVISIBLE
        }
    }
}
