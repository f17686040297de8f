package com.alnovia.safebox.ui

/**
 * Interface for marking activities
 */
interface ActivityMarker {
    interface FullScreenMarker

    /**
     * Implemented by screens that create new entries, such as DispatcherActivity and
     * NewAccountActivity.
     */
    interface CreatableMarker
}
