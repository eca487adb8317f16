package com.tencent.jaltalor.presentation.widget.video.controller

/**
 * Log tag, private to this file.
 */
private const val TAG = "VideoDefinition"
