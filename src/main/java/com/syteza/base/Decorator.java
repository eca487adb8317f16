/*
 * Base holder for a decorated object of type BASE, with empty bind and unbind hooks that
 * subclasses may override.
 */
package com.syteza.base;

public class Decorator<BASE> {

    protected BASE           decorated;

    public Decorator() {
        super();
    }

    protected BASE getDecorated() {
        return decorated;
    }

    protected void bind() {
    }

    protected void unbind() {
    }

    protected Decorators decoratorSet;
}
