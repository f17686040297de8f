package app.utils

import android.os.UserHandle

object UserIdProvider {
    /**
     * Id of the user this process runs as; the face service authenticates for that user.
     */
    fun getUserId(): Int = UserHandle.myUserId()
}
