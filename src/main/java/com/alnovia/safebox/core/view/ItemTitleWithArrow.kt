/*
 * Builds a settings row inflated from item_title_with_arrow, with a start icon, a title and a
 * right icon. The constructor runs initView, which sets full-width sizing, the minimum height and
 * the side padding. It then binds the three child views and applies the optional XML title and
 * start icon. The public setters change the text, the icons and the enabled look afterwards, and
 * they rely on the lateinit views that initView has bound.
 */
package com.alnovia.safebox.core.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alnovia.safebox.core.R

class ItemTitleWithArrow : LinearLayout {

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
    private lateinit var imageRightIcon: ImageView
    /**
     * Holds only the title read from XML; the setTitle overloads update the TextView without
     * changing this field.
     */
    private var title: String? = null

    private fun initView(attrs: AttributeSet?) {
        setLayoutParams(
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Attaches the inflated children to this layout, so the findViewById calls below must come
        // after it.
        inflate(context, R.layout.item_title_with_arrow, this)
        minimumHeight = context.resources.getDimensionPixelOffset(R.dimen.item_height)
        context.resources.getDimensionPixelOffset(com.meizu.common.R.dimen.mz_list_publish_padding)
            .let {
                // Pads only left and right, by the same amount; the vertical size comes from
                // minimumHeight instead.
                setPadding(it, 0, it, 0)
            }
        textView = findViewById(R.id.tv_title)
        imageIcon = findViewById(R.id.iv_icon)
        imageRightIcon = findViewById(R.id.iv_right_icon)

        attrs?.also {
            val arr = context.obtainStyledAttributes(it, R.styleable.ItemTitleWithArrow)
            title = arr.getString(R.styleable.ItemTitleWithArrow_itwa_title)
            textView.text = title
            // The start icon becomes visible only when the attribute supplies a drawable;
            // otherwise its visibility stays as the layout defines it.
            arr.getDrawable(R.styleable.ItemTitleWithArrow_itwa_start_icon)?.let {
                imageIcon.visibility = VISIBLE
                imageIcon.setImageDrawable(it)
            }
            // Returns the TypedArray for reuse once the title and drawable have been read out of
            // it.
            arr.recycle()
        }
    }

    fun setItemEnable(enable: Boolean) {
        setEnabled(enable)
        setClickable(enable)
        // Apart from the enabled and clickable state, disabling only dims the children through
        // setViewDisplayState.
        setViewDisplayState(enable)
    }

    /**
     * 设置左Icon
     */
    fun setStartIcon(@DrawableRes res: Int) {
        imageIcon.visibility = VISIBLE
        imageIcon.setImageResource(res)
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String?) {
        textView.text = title
    }

    /**
     * 设置View显示状态
     */
    private fun setViewDisplayState(enable: Boolean) {
        // Enabled rows get full opacity and black text; disabled rows drop both icons to 0.2 alpha
        // and the text to black_alpha_20.
        val alpha = if (enable) 1.0f else 0.2f
        imageIcon.alpha = alpha
        imageRightIcon.alpha = alpha
        val textColor = if (enable) {
            context.getColor(R.color.black)
        } else {
            context.getColor(R.color.black_alpha_20)
        }
        textView.setTextColor(textColor)
    }

    /**
     * 设置title
     */
    fun setTitle(@StringRes titleId: Int) {
        textView.text = context.getString(titleId)
    }

    /**
     * 设置左Icon
     */
    fun setStartIcon(imagePath: String) {
        imageIcon.visibility = VISIBLE
        // An empty path shows the placeholder; otherwise the file is decoded, and a failed decode
        // gives a null bitmap, so the icon shows nothing.
        if (imagePath.isNullOrEmpty()) {
            imageIcon.setImageResource(R.drawable.ic_placeholder)
        } else {
            imageIcon.setImageBitmap(BitmapFactory.decodeFile(imagePath))
        }
    }

    /**
     * 设置右Icon
     */
    fun setEndIcon(@DrawableRes res: Int) {
        // Unlike setStartIcon, this leaves the icon's visibility unchanged.
        imageRightIcon.setImageResource(res)
    }
}
