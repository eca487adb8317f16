package com.tencent.jaltalor.kotlin.extensions

/**
 * Optional sum type: either [Some] element or [None]
 */
public sealed class Optional<out T> {
    public class Some<T>(public val element: T) : Optional<T>()
    /**
     * None is Optional<Nothing>, so thanks to covariant T this one object serves as any
     * Optional<T>.
     */
    public object None : Optional<Nothing>()
}
