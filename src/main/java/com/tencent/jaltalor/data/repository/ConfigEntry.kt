/*
 * Serializable base type that BaseFileGlobalConfig writes to and reads from file.
 */
package com.tencent.jaltalor.data.repository

import java.io.Serializable

open class ConfigEntry : Serializable
