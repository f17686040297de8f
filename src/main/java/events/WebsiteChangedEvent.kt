package events

/**
 * Posted after a website login is saved or removed. type: 1 inserted, 2 removed, 3 updated.
 */
class WebsiteChangedEvent(val id: Int, val type: Int)
