package constant

import android.app.Activity

/**
 * Result codes an editor hands back to the list that started it.
 */
object ResultCodes {
    /** The edited item was saved with new content. */
    const val dataChanged = Activity.RESULT_FIRST_USER

    /** The edited item was deleted. */
    const val deleted = Activity.RESULT_FIRST_USER + 1
}
