package app.internal

/**
 * A node that a select clause registers.
 */
abstract class OpNode {
    /**
     * The operation that prepares a change of a node on behalf of another select.
     */
    abstract class Op
}
