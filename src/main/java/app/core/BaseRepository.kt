package app.core

/**
 * Parent of the repositories a BaseViewModel creates by reflection, so every subclass keeps a
 * no-argument constructor.
 */
open class BaseRepository
