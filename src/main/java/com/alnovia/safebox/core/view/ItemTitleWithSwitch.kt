/*
 * Builds a settings row that ends in a toggle switch, inflated from item_title_with_switch. The
 * constructor sets full-width sizing and side padding, binds the title, start icon and switch, and
 * applies the optional XML title and start icon. Setters change the title and the start icon
 * later. icon and switch expose the bound views so callers can configure them directly.
 */
package com.alnovia.safebox.core.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alnovia.safebox.core.R
import com.meizu.common.widget.Switch

class ItemTitleWithSwitch : LinearLayout {

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    private lateinit var textView: TextView
    private lateinit var imageIcon: ImageView
    private lateinit var toggleSwitch: Switch

    private fun initView(attrs: AttributeSet?) {
        setLayoutParams(
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        inflate(context, R.layout.item_title_with_switch, this)
        // Pads only left and right; unlike the arrow row, this row sets no minimum height.
        context.resources.getDimensionPixelOffset(com.meizu.common.R.dimen.mz_list_publish_padding)
            .let {
                setPadding(it, 0, it, 0)
            }
        textView = findViewById(R.id.tv_title)
        toggleSwitch = findViewById(R.id.switch_right)
        imageIcon = findViewById(R.id.iv_icon)
        attrs?.also {
            val arr = context.obtainStyledAttributes(it, R.styleable.ItemTitleWithSwitch)
            textView.text = arr.getString(R.styleable.ItemTitleWithSwitch_itws_title)
            // The start icon is made visible only when the attribute holds a drawable.
            arr.getDrawable(R.styleable.ItemTitleWithSwitch_itws_start_icon)?.let {
                imageIcon.visibility = VISIBLE
                imageIcon.setImageDrawable(it)
            }
            arr.recycle()
        }
    }

    fun setStartIcon(@DrawableRes res: Int) {
        imageIcon.visibility = VISIBLE
        imageIcon.setImageResource(res)
    }

    fun setTitle(title: String) {
        textView.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        textView.text = context.getString(resId)
    }

    fun setStartIcon(drawable: Drawable) {
        imageIcon.visibility = VISIBLE
        imageIcon.setImageDrawable(drawable)
    }

    fun setStartIcon(imagePath: String) {
        imageIcon.visibility = VISIBLE
        // An empty path falls back to the placeholder; a file that fails to decode yields a null
        // bitmap and an empty icon.
        if (imagePath.isNullOrEmpty()) {
            imageIcon.setImageResource(R.drawable.ic_placeholder)
        } else {
            imageIcon.setImageBitmap(BitmapFactory.decodeFile(imagePath))
        }
    }

    /**
     * Returns the bound view itself, so changes made through it act on this row directly.
     */
    val icon get() = imageIcon

    val switch get() = toggleSwitch

    fun setChecked(isChecked: Boolean) {
        toggleSwitch.D(isChecked, true)
    }
}
