package app.fastscroll

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meizu.common.fastscrollletter.FastScrollLetter
import index.PinyinIndex

/**
 * Fills a FastScrollLetter with the first letters of a list's rows; tapping a letter scrolls the
 * list to the first row under it.
 */
class FastScrollLetterWrapper(private val letterView: FastScrollLetter) {

    private var recyclerView: RecyclerView? = null

    /** Each letter shown, with the adapter position of its first row, in list order. */
    private val positions = LinkedHashMap<String, Int>()

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Rebuilds the letters from [items], which must be in the order the list shows them.
     * [headerCount] rows above the items shift every position.
     */
    fun updateLetters(items: List<PinyinIndex.FirstLetterItem>, headerCount: Int) {
        positions.clear()
        items.forEachIndexed { index, item ->
            positions.putIfAbsent(item.getFirstLetter(), index + headerCount)
        }
        letterView.removeAllViews()
        for ((letter, position) in positions) {
            val textView = TextView(letterView.context).apply {
                text = letter
                gravity = Gravity.CENTER
                setOnClickListener { scrollTo(position) }
            }
            letterView.addView(
                textView,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
            )
        }
    }

    private fun scrollTo(position: Int) {
        val list = recyclerView ?: return
        val manager = list.layoutManager
        if (manager is LinearLayoutManager) {
            manager.scrollToPositionWithOffset(position, 0)
        } else {
            list.scrollToPosition(position)
        }
    }
}
