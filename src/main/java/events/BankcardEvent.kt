package events

/**
 * Posted after a bank card is saved or removed. data is the card id; action: 1 inserted,
 * 2 removed, 3 updated.
 */
class BankcardEvent(val data: Int, val action: Int)
