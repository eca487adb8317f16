/*
 * Holds a business id string used to key IPC messages.
 */
package com.tencent.jaltalor.ipc

object BusinessConfig {
  const val DOWNLOADER = "downloader"
}
