/*
 * Declares an empty class with no members.
 */
package com.tencent.jaltalor.helper.constant

class NetworkData
