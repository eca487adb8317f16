/*
 * Log tag shared by the repository classes and ContentSwitch.
 */
@file:JvmName("ContentSwitchRepositoryKt")

package com.tencent.jaltalor.component.common.data.repository

const val TAG = "ContentSwitchRepository"
