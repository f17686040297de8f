/*
 * Wraps an inflated edit-text layout with a character counter and a clear button. inflate must run
 * before anything else, since every property reads the lateinit binding. Each text change posts an
 * update to the view's queue. While the field has focus, that update refreshes the counter and
 * shows the clear button only when there is text. Focus changes redo the same styling, and losing
 * focus hides both the clear button and the counter. Text longer than maxLength switches the
 * background and counter to a red warning style, but the text itself is never cut.
 */
package app.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alnovia.safebox.core.R
import com.alnovia.safebox.core.databinding.LayoutEditTextOnlyBinding

class EditTextOnly {
    private lateinit var binding: LayoutEditTextOnlyBinding

    /**
     * The counter appears once length reaches this fraction of maxLength. With maxLength 40, it
     * shows from 32 characters.
     */
    private val lengthWarningRatio = 0.8
    private val initialMaxLength = 40
    private var maxLength = initialMaxLength

    val editText: EditText get() = binding.editText
    val context: Context get() = editText.context
    val container: View get() = binding.rlEditText
    val text: String get() = editText.text.toString()
    val lengthView: TextView get() = binding.tvLength

    val root: View get() = binding.root

    fun inflate(inflater: LayoutInflater): LayoutEditTextOnlyBinding {
        binding = LayoutEditTextOnlyBinding.inflate(inflater)
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Posting defers the update until the current edit has been applied. The runnable
                // does nothing if focus has left the field by then.
                binding.editText.post(UpdateRunnable(this@EditTextOnly, editable))
            }

        })
        editText.setOnFocusChangeListener(this::onFocusChange)
        binding.ivDelete.setOnClickListener(this::onClearClick)
        refreshLength()
        return binding
    }

    private class UpdateRunnable(private val owner: EditTextOnly, private val editable: Editable?) : Runnable {
        override fun run() {
            with(owner.binding) {
                if (editText.hasFocus()) {
                    owner.updateLengthCount(editable?.length ?: 0, true)
                    ivDelete.visibility = if (editable.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    private fun onFocusChange(view: View, hasFocus: Boolean) {
        val text = editText.text.toString()
        if (hasFocus) {
            if (!TextUtils.isEmpty(text)) {
                binding.ivDelete.visibility = View.VISIBLE
            }
            updateLengthCount(text.length, hasFocus)
        } else {
            binding.ivDelete.visibility = View.INVISIBLE
            updateCounterStyle(text.length, false)
        }
    }

    private fun onClearClick(view: View) {
        clearText()
    }

    private fun updateLengthCount(length: Int, hasFocus: Boolean) {
        lengthView.text = context.getString(R.string.over_length_placeholder, length, maxLength)
        // Only over-length text in a focused field gets the warning style, for example 41
        // characters against a limit of 40.
        if (length > maxLength && hasFocus) {
            container.background = ContextCompat.getDrawable(context, R.drawable.bg_edit_text_over_length)
            lengthView.visibility = View.VISIBLE
            lengthView.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            updateCounterStyle(length, hasFocus)
        }
    }

    private fun updateCounterStyle(length: Int, hasFocus: Boolean) {
        lengthView.visibility = View.INVISIBLE
        container.background = ContextCompat.getDrawable(context, R.drawable.bg_edit_text)
        lengthView.setTextColor(ContextCompat.getColor(context, R.color.grey_8c))
        // The length is divided as a float so the ratio is not truncated. 31/40 gives 0.775, so
        // the counter stays hidden, while 32/40 gives 0.8, so it shows.
        lengthView.visibility = if (length / maxLength.toFloat() >= lengthWarningRatio && hasFocus) View.VISIBLE else View.INVISIBLE
    }

    fun clearText() {
        binding.editText.setText("")
    }

    private fun refreshLength() {
        // Sets the starting counter text and style for whatever text the newly inflated field
        // already holds.
        updateLengthCount(binding.editText.text.length, binding.editText.hasFocus())
    }
}
