/*
 * Verifies the user in one of two ways: by launching a separate verification screen for a result,
 * or by listening to the fingerprint and face sensors at the same time. The outcome is reported
 * through onAuthSucceeded or onAuthCancelled. onCreate must run first, because it registers the
 * result launcher and looks up the fingerprint service, and both stay null until then. During
 * sensor authentication the two sensors race: whichever succeeds first stops the other, and the
 * authDone flag makes sure success is reported once per attempt. Subclasses override the prompt,
 * mode-display, failure, help and lockout hooks to drive their own UI.
 */
package com.alnovia.safebox.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.face.FaceManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dallebex.FaceManagerCompat
import com.alnovia.safebox.core.BaseAppCompatActivity
import com.meizu.common.widget.f_2
import verification.AuthIntentFactory
import verification.AuthType

abstract class BaseAuthActivity : BaseAppCompatActivity() {
    /**
     * Created along with the activity and used to check face availability, start face scans and
     * cancel them.
     */
    private val faceHelper = FaceManagerCompat(this)

    private var authLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * A new signal is created for each sensor attempt. Cancelling it stops the fingerprint scan
     * and, through onFingerprintCancelled, the face scan as well.
     */
    private var cancellationSignal: CancellationSignal? = null
    private var fingerprintManager: FingerprintManager? = null
    /**
     * Guards completeAuth so the two sensors cannot both report success. It is reset to false at
     * the start of each startFaceAndFingerAuth.
     */
    private var authDone = false

    /**
     * Only RESULT_OK from the verification screen counts as success; any other result code is
     * treated as a cancel.
     */
    private fun onAuthResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            onAuthSucceeded()
        } else {
            onAuthCancelled()
        }
    }

    private fun onFingerprintCancelled() {
        faceHelper.cancelAuthentication()
        Log.d("FingerprintManager", "cancelled")
    }


    /**
     * Reports success once per attempt. For example, face succeeds first, sets authDone and calls
     * onAuthSucceeded; a fingerprint match arriving later returns here without a second call.
     */
    fun completeAuth() {
        if (authDone) return
        authDone = true
        onAuthSucceeded()
    }

    /**
     * The two intent variants differ only in the flag passed to AuthIntentFactory, and types other
     * than the three handled here do nothing. Before onCreate the launcher is null, so the launch
     * is skipped without any error.
     */
    fun authenticateWith(type: AuthType) {
        if (type == AuthType.ALL) {
            val intent = AuthIntentFactory.createAuthIntent(true)
            authLauncher?.launch(intent)
        } else if (type == AuthType.PASSWORD) {
            val intent = AuthIntentFactory.createAuthIntent(false)
            authLauncher?.launch(intent)
        } else if (type == AuthType.FINGER_FACE) {
            startFaceAndFingerAuth()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAuthResult)
        // The as? cast leaves this null when the service is missing, and hasFingerprint then
        // reports no fingerprint.
        fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
    }

    abstract fun onAuthSucceeded()
    abstract fun onAuthCancelled()

    /**
     * Stops both sensors but has no effect on a verification screen that has already been
     * launched.
     */
    fun cancelAuth() {
        cancellationSignal?.cancel()
        faceHelper.cancelAuthentication()
    }

    fun startFaceAndFingerAuth() {
        authDone = false
        // The prompt is shown before the sensors are checked, so it appears even when neither
        // sensor is usable.
        showFingerprintPrompt()
        cancellationSignal = CancellationSignal()
        cancellationSignal?.setOnCancelListener(::onFingerprintCancelled)
        val hasFingerprint = hasFingerprint()
        val isFaceAvailable = faceHelper.isAvailable
        if (hasFingerprint || isFaceAvailable) {
            showAuthModes(hasFingerprint, isFaceAvailable)
        }
        if (isFaceAvailable) {
            try {
                // failedAttempts belongs to this callback object, so the retry count starts again
                // at zero with each call to startFaceAndFingerAuth.
                val faceCallback = object : FaceManager.AuthenticationCallback() {
                    var failedAttempts = 0
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                        // Restart face authentication on error code 2, up to five times
                        if (errorCode == 2) {
                            if (failedAttempts < 5) {
                                faceHelper.authenticate(this)
                                failedAttempts++
                            } else {
                                f_2.f(this@BaseAuthActivity, "尝试太多了(自定义次数)", Toast.LENGTH_SHORT).show()
                            }
                        }
                        Log.d(FaceManagerCompat.TAG, "face onAuthenticationError $errorCode:$errString")
                    }

                    override fun onAuthenticationSucceeded(result: FaceManager.AuthenticationResult?) {
                        // Cancelling after completeAuth stops the fingerprint scan and, through
                        // the signal's listener, the face session too.
                        completeAuth()
                        cancellationSignal?.cancel()
                    }

                    override fun onAuthenticationFailed() {
                        Log.d(FaceManagerCompat.TAG, "face onAuthenticationFailed")
                    }
                }
                faceHelper.authenticate(faceCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (hasFingerprint) {
            fingerprintManager?.authenticate(null, cancellationSignal, 0, object : FingerprintManager.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    super.onAuthenticationError(errorCode, errString)
                    Log.d("FingerprintManager", "auth error:" + errorCode + " msg:" + errString)
                    // Only a lockout stops face scanning and escalates to onAuthError; any other
                    // error is just logged.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                        faceHelper.cancelAuthentication()
                        onAuthError(errorCode)
                    }
                }

                // A finger that does not match also stops face scanning, so after one failed
                // fingerprint only the fingerprint sensor keeps listening.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    onAuthFailed()
                    faceHelper.cancelAuthentication()
                }

                override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                    super.onAuthenticationHelp(helpCode, helpString)
                    Log.d("FingerprintManager", "helpCode $helpCode helpString:$helpString")
                    // Only help code 1001 reaches onAuthHelp; every other help message is just
                    // logged.
                    if (helpCode == 1001) {
                        onAuthHelp()
                    }
                }

                override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                    super.onAuthenticationSucceeded(result)
                    // Face scanning is stopped before success is reported to the subclass.
                    faceHelper.cancelAuthentication()
                    completeAuth()
                }
            }, null)
        }
    }

    /**
     * True when either sensor is usable, which lets a caller choose between the sensor flow and
     * the password flow.
     */
    fun canAuthenticate(): Boolean {
        val hasFinger = hasFingerprint()
        val hasFace = faceHelper.isAvailable
        return hasFinger || hasFace
    }

    open fun onAuthError(errorCode: Int) {}
    open fun onAuthFailed() {}
    open fun onAuthHelp() {}

    fun getFaceHelper(): FaceManagerCompat {
        return faceHelper
    }

    fun getFingerprintManager(): FingerprintManager? {
        return fingerprintManager
    }

    fun isAuthDone(): Boolean {
        return authDone
    }

    fun setAuthDone(done: Boolean) {
        authDone = done
    }


    open fun showFingerprintPrompt() {}

    open fun showAuthModes(fingerprint: Boolean, face: Boolean) {}

    /**
     * Needs both detected hardware and at least one enrolled fingerprint; a null manager counts as
     * no fingerprint.
     */
    fun hasFingerprint(): Boolean {
        val manager = fingerprintManager
        return manager != null && manager.isHardwareDetected && manager.hasEnrolledFingerprints()
    }

    fun setFingerprintManager(manager: FingerprintManager?) {
        fingerprintManager = manager
    }

    fun authenticateAll() {
        authenticateWith(AuthType.ALL)
    }

    fun authenticateFingerprintAndFace() {
        authenticateWith(AuthType.FINGER_FACE)
    }

    fun authenticatePasswordOnly() {
        authenticateWith(AuthType.PASSWORD)
    }
}
