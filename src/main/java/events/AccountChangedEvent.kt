package events

/**
 * Posted after an app account is saved or removed. type: 1 inserted, 2 removed, 3 updated.
 */
class AccountChangedEvent(val id: Int, val type: Int)
