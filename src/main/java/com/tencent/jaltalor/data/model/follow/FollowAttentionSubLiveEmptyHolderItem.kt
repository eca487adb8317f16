/*
 * Declares an empty type with no fields, constructor parameters or methods.
 */
package com.tencent.jaltalor.data.model.follow

class FollowAttentionSubLiveEmptyHolderItem
