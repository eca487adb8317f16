package com.tencent.jaltalor.kotlin.anko

import androidx.databinding.Observable

/**
 * Binds one action to several observables: it runs once now and again whenever any of them changes.
 */
class CompositeBinding {
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            action?.invoke()
        }
    }
    private var action: (() -> Unit)? = null

    fun bind(vararg fields: Observable, action: () -> Unit) {
        this.action = action
        fields.forEach { it.addOnPropertyChangedCallback(callback) }
        action()
    }
}
