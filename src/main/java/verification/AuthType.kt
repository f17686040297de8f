package verification

/**
 * How BaseAuthActivity.authenticateWith verifies the user.
 */
enum class AuthType {
    /** The system's credential screen, biometrics allowed there. */
    ALL,

    /** The system's credential screen, device credential only. */
    PASSWORD,

    /** Fingerprint and face in this app's own dialog. */
    FINGER_FACE
}
