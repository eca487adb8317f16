/*
 * Declares unzipping a code zip at a file path, emitting a String result.
 */
package com.tencent.jaltalor.domain.repository

import io.reactivex.Observable

interface IMiniGameRepository {

    /**
     * 解压code包zip包方法
     */
    fun getUnzipCode(filepath: String): Observable<String>
}
