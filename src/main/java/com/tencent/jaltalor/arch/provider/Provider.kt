/*
 * Holds a Store in a private field and declares no other members.
 */
package com.tencent.jaltalor.arch.provider

import com.tencent.jaltalor.arch.store.Store

class Provider<ViewModel>(private val store: Store<ViewModel>) {
}
