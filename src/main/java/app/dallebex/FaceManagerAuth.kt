package app.dallebex

import android.hardware.biometrics.CryptoObject
import android.hardware.face.FaceManager
import android.os.CancellationSignal
import android.os.Handler
import app.utils.ReflectUtil

/**
 * The six-argument authenticate of Android 13's FaceManager, which later releases dropped; reached
 * by reflection so the call compiles against any release.
 */
fun FaceManager.authenticate(
    crypto: CryptoObject?, cancel: CancellationSignal?, callback: FaceManager.AuthenticationCallback,
    handler: Handler?, userId: Int, isKeyguardBypassEnabled: Boolean
) {
    ReflectUtil.bindMethod(
        this, "authenticate", CryptoObject::class.java, CancellationSignal::class.java,
        FaceManager.AuthenticationCallback::class.java, Handler::class.java,
        Int::class.java, Boolean::class.java
    ).invoke<Any>(crypto, cancel, callback, handler, userId, isKeyguardBypassEnabled)
}
