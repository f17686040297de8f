package events

/**
 * Posted after a licence is saved or removed. data is the licence id; action: 1 inserted,
 * 2 removed, 3 updated.
 */
class LicenseEvent(val data: Int, val action: Int)
