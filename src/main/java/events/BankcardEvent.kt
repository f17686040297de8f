package events

/**
 * Posted after a bank card is saved or removed, with its id; action: 1 inserted, 2 removed, 3 updated.
 */
class BankcardEvent(val id: Int, val action: Int)
