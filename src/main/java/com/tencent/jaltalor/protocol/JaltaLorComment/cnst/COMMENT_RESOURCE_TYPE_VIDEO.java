/*
 * Defines the comment resource type string "video" as an interface constant.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment.cnst;

public interface COMMENT_RESOURCE_TYPE_VIDEO {
    public static final String value = "video";
}
