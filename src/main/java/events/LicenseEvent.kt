package events

/**
 * Posted after a licence is saved or removed, with its id; action: 1 inserted, 2 removed, 3 updated.
 */
class LicenseEvent(val id: Int, val action: Int)
