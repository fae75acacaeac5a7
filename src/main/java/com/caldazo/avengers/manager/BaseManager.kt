/*
 * Subclasses implement scheduleContent as a suspend function, so it must be called from a
 * coroutine.
 */
package com.caldazo.avengers.manager

/**
 * A manager of device figures: scheduleContent reads the figures anew and tells the manager's
 * listeners.
 */
abstract class BaseManager {
    protected abstract suspend fun scheduleContent()
}
