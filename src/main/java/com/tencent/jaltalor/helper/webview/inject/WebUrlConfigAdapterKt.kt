/*
 * Gives the config section names and builds preference file names as prefix, underscore and
 * section, e.g. weex gives "sp_config_weex_config_android".
 */
@file:JvmName("WebUrlConfigAdapterKt")

package com.tencent.jaltalor.helper.webview.inject

private const val SP_CONFIG_PRE = "sp_config"
private const val WEB_CONFIG_SECTION = "new_web_url_config"
private const val WEEX_CONFIG_SECTION = "weex_config_android"

fun getWeexSpConfigFileName(section: String): String = "${SP_CONFIG_PRE}_$section"

fun getWebConfigSection(): String = WEB_CONFIG_SECTION

fun getWeexConfigSection(): String = WEEX_CONFIG_SECTION
