/*
 * Report fields with defaults, so an instance can be built without arguments.
 */
package com.tencent.jaltalor.helper.webview.data

data class ChatEditPanelReportExt (var sceneType: Int = 0, var isReply: Boolean = false,
                                 var communityId: Int = 0, var contentId: Int = 0, var authorId: Int = 0)
