package com.tencent.jaltalor.helper.util

import java.io.File

/**
 * Checks the names of files that are to be uploaded.
 */
object NameValidator {

    private val INVALID_CHARS = "\\/:*?\"<>|%"

    /**
     * True when the file name (the last part of [path]) is empty or holds a character that file
     * systems or upload urls don't take: \ / : * ? " < > | % or a control character.
     */
    @JvmStatic
    fun isInvalidName(path: String?): Boolean {
        val name = File(path ?: "").name
        return name.isEmpty() || name.any { it < ' ' || INVALID_CHARS.indexOf(it) >= 0 }
    }
}
