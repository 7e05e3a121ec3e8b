/*
 * Keeps each tracked event as a string in a list that lasts for the life of the process, and
 * nothing here clears it.
 */
package com.mm.pp.vv.ui.utils.data

/**
 * Stand-in for the analytics service (not rebuilt here): it records each event in memory instead
 * of sending it.
 */
object YbzxYouMengTrackApi {
    val events = mutableListOf<String>()

    fun trackLogin() {
        events.add("login")
    }
}
