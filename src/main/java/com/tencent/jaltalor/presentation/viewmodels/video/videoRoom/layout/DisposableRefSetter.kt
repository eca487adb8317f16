/*
 * Stores each Disposable it receives into a shared reference holder, so that the holder's owner
 * can dispose of it later.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DisposableRefSetter<T>(val ref: Ref.ObjectRef<Disposable?>) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        ref.element = disposable
    }
}
