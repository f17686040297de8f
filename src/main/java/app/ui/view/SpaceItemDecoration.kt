package app.ui.view

import android.graphics.Rect
import android.view.View
import androidx.annotation.IntDef
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] to help [RecyclerView]'s [RecyclerView.LayoutManager] create
 * equal spaces between items.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    /**
     * Builds a space decoration that will add [spacing]-sized spaces between the item
     * views in the [RecyclerView] it is added to.
     *
     * @param spacing Length of each space, in pixels.
     * @param includeEdge Whether to add spaces around the edge of items or not.
     * @param firstItemPosition Index to the first view that should have spaces added around its
     * edges
     * @param orientation Layout direction of the [RecyclerView]. Should be either [HORIZONTAL]
     * or [VERTICAL].
     */
    @field:Px @param:Px private val spacing: Int,
    private val includeEdge: Boolean = true,
    private var firstItemPosition: Int = 0,
    @Orientation private val orientation: Int = VERTICAL
) : RecyclerView.ItemDecoration() {

    /**
     * Sets the offsets of item views depending on the specified layout orientation of the
     * [RecyclerView].
     *
     * @param outRect [Rect] to receive the output.
     * @param view The child [View] to decorate.
     * @param parent The [RecyclerView] this ItemDecoration is decorating.
     * @param state The current state of [RecyclerView].
     */
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // NO_POSITION (-1) is below any firstItemPosition of 0 or more, so such a view gets no
        // spacing.
        val viewPosition = parent.getChildAdapterPosition(view)
        // Throws if no adapter is attached.
        val adapter = parent.adapter!!
        val itemCount = adapter.itemCount
        val isLastItem = viewPosition == itemCount - 1

        // Skip to add spaces for the views with their indexes less than the value of
        // the [firstItemPosition].
        if (viewPosition < firstItemPosition) {
            // Only the leading side is zeroed here, and the other sides are left as received.
            if (orientation == VERTICAL) {
                outRect.top = 0
            } else {
                outRect.left = 0
            }
            return
        }

        when {
            // This branch is checked before the first-item branch, so a lone item gets the leading
            // space only with includeEdge, here too. For example, spacing 8 with includeEdge false
            // gives top 0, bottom 0.
            isLastItem -> {
                if (orientation == VERTICAL) {
                    // Add a space to the top of the last item and handle its bottom margin
                    // respect to the [includeEdge] property.
                    outRect.top = if (includeEdge || viewPosition != firstItemPosition) this.spacing else 0
                    outRect.bottom = if (includeEdge) this.spacing else 0
                } else {
                    // Add a space to the left of the last item and handle its right margin
                    // respect to the [includeEdge] property.
                    outRect.left = if (includeEdge || viewPosition != firstItemPosition) this.spacing else 0
                    outRect.right = if (includeEdge) this.spacing else 0
                }
            }

            // Only the leading edge is set here, because the gap after this item comes from the
            // next item's leading space.
            viewPosition == firstItemPosition -> {
                if (orientation == VERTICAL) {
                    // Add a space to the top of the first item only when [includeEdge] is set.
                    outRect.top = if (includeEdge) this.spacing else 0
                } else {
                    // Add a space to the left of the first item only when [includeEdge] is set.
                    outRect.left = if (includeEdge) this.spacing else 0
                }
            }

            else -> {
                // Add a space before every other item.
                if (orientation == VERTICAL) {
                    // Each inner gap is one spacing, added only before the item.
                    outRect.top = this.spacing
                } else {
                    outRect.left = this.spacing
                }
            }
        }
    }

    companion object {
        const val HORIZONTAL = 0
        /**
         * Any value other than VERTICAL is laid out as horizontal.
         */
        const val VERTICAL = 1
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(HORIZONTAL, VERTICAL)
    annotation class Orientation
}
