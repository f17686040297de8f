package utils

import android.app.Activity
import com.meizu.statsapp.v3.h_2
import java.util.Locale

/**
 * Reports when the registered page starts and stops to the usage statistics.
 */
object PageTracker {
    const val PAGE_START = "page_start"
    const val PAGE_STOP = "page_stop"

    private var pageName = ""

    fun register(activity: Activity) {
        // Same page name as BaseAppCompatActivity.pageName gives its screens.
        pageName = "page_" + activity.javaClass.simpleName.lowercase(Locale.getDefault())
    }

    fun report(event: String) {
        h_2.g().trackEvent(event, pageName, emptyMap())
    }
}
