package events

/**
 * Posted after a row of the app_info table is inserted or changed.
 */
class AppInfoChangedEvent
