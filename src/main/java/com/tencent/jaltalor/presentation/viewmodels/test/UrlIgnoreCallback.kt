package com.tencent.jaltalor.presentation.viewmodels.test

/**
 * Fills a (String) -> Unit slot where no URL handling is wanted.
 */
val UrlIgnoreCallback: (String) -> Unit = { checkUrl(it) }

// Accepts the URL without acting on it.
private fun checkUrl(url: String) {
}
