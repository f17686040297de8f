/*
 * Sets up the shared empty-state view. It moves the view down by a fixed dimension minus the
 * action bar's q() value, then picks the picture and message for the given list type.
 */
package app.lifecycle

import android.widget.LinearLayout
import com.alnovia.safebox.R
import com.alnovia.safebox.databinding.EmptyLayoutBinding
import flyme.support.v7.app.ActionBar

/**
 * 扩展函数：用于设置空布局的配置
 */
fun EmptyLayoutBinding.setupEmptyLayout(type: Int, actionBar: ActionBar?) {
    // 根据 actionBar 调整顶部边距
    val layoutParams = emptyLayout.layoutParams as LinearLayout.LayoutParams
    // 如果 actionBar 可用，减去其 q() 的值；否则为 0
    val actionBarHeight = actionBar?.q() ?: 0
    // Example: a 200px dimension with q() returning 56 gives a 144px top margin; without an action
    // bar the full 200px is used.
    val marginTop = root.context.resources.getDimensionPixelSize(R.dimen.empty_layout_margin_top_with_tab) - actionBarHeight
    layoutParams.topMargin = marginTop
    emptyLayout.layoutParams = layoutParams
    // 强制刷新布局以应用新的边距
    emptyLayout.requestLayout()

    // Types 1 and 2 share one message. Any type outside 0–5 leaves the image and text as they
    // were, though the margin is still applied.
    when (type) {
        0 -> {
            emptyImage.setImageResource(R.drawable.empty_pass)
            emptyMsg.setText(R.string.no_app_pass)
        }
        1, 2 -> {
            emptyImage.setImageResource(R.drawable.empty_pass)
            emptyMsg.setText(R.string.no_pass)
        }
        3 -> {
            emptyImage.setImageResource(R.drawable.empty_license1)
            emptyMsg.setText(R.string.no_license)
        }
        4 -> {
            emptyImage.setImageResource(R.drawable.empty_bankcard)
            emptyMsg.setText(R.string.no_back_card)
        }
        5 -> {
            emptyImage.setImageResource(R.drawable.empty_custommsg)
            emptyMsg.setText(R.string.no_custom_info)
        }
    }
}
