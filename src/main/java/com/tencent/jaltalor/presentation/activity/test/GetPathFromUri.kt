package com.tencent.jaltalor.presentation.activity.test

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Resolves the file path of a video picked through ACTION_PICK. Returns "" when there is no Uri or
 * no matching row.
 */
object GetPathFromUri {

    fun parseVideoPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if ("file" == uri.scheme) return uri.path ?: ""
        var contentUri: Uri = uri
        var selection: String? = null
        var args: Array<String>? = null
        // A media document id has the form "video:id".
        if (DocumentsContract.isDocumentUri(context, uri) && "com.android.providers.media.documents" == uri.authority) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            selection = MediaStore.Video.Media._ID + "=?"
            args = arrayOf(DocumentsContract.getDocumentId(uri).substringAfter(':'))
        }
        context.contentResolver.query(contentUri, arrayOf(MediaStore.Video.Media.DATA), selection, args, null)?.use {
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return ""
    }
}
