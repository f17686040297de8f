/*
 * Starts and cancels face authentication through the platform face service, which is resolved
 * lazily on first use. authenticate stores its cancellation signal so that cancelAuthentication
 * can cancel it later. isAvailable is fixed at false and does not check the service.
 */
package app.dallebex

import android.content.Context
import android.hardware.face.FaceManager
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import ma.ReflectionHelper
import app.utils.UserIdProvider

class FaceManagerCompat(
    val context: Context
) {

    companion object {
        val TAG = "FaceManagerCompact"
    }

    /**
     * Holds the signal from the latest authenticate call; it is null before any call and after
     * cancelling.
     */
    private var cancellationSignal: CancellationSignal? = null

    // Looked up via reflection, falling back to "face" when the constant is unavailable.
    private val serviceName: String by lazy {
        try {
            ReflectionHelper.getStaticField(Context::class.java.name, "FACE_SERVICE") as String
        } catch (e: Exception) {
            Log.w(TAG, "get FACE_SERVICE failed")
            "face"
        }
    }

    private val faceManager: FaceManager by lazy {
        // A null service makes this non-null cast throw on first access.
        context.getSystemService(serviceName) as FaceManager
    }

    /**
     * Face authentication is always reported as unavailable.
     */
    val isAvailable: Boolean
        get() = false

    fun authenticate(
        callback: FaceManager.AuthenticationCallback,
        cancellationSignal: CancellationSignal = CancellationSignal()
    ) {
        this.cancellationSignal = cancellationSignal
        cancellationSignal.setOnCancelListener {
            Log.d("FingerprintManager", "cancelled")
        }
        // Only API 33 exactly uses the six-argument overload. If the user id is null, user 0 is
        // used.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            faceManager.authenticate(
                null, cancellationSignal, callback,
                null, UserIdProvider.getUserId() ?: 0, false
            )
        } else {
            faceManager.authenticate(
                null, cancellationSignal, callback,
                null, UserIdProvider.getUserId() ?: 0
            )
        }
    }

    /**
     * Cancels the face auth.
     */
    fun cancelAuthentication() {
        // This does nothing before authenticate or on a repeated call, because the field is then
        // null.
        cancellationSignal?.cancel()
        cancellationSignal = null
    }
}
