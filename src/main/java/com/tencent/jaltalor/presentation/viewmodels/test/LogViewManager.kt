package com.tencent.jaltalor.presentation.viewmodels.test

/**
 * The debug log view that the test screen's log dialogs turn on and off. The filter key picks the
 * log lines it shows; an empty key shows every line.
 */
object LogViewManager {
    var filterKey = ""
        private set
    var isShowing = false
        private set

    fun updateFilterKey(key: String) {
        filterKey = key
    }

    fun showLogView() {
        isShowing = true
    }

    fun hideLogView() {
        isShowing = false
    }
}
