/*
 * Adds nothing to Decorators; its constructor only passes the builder up.
 */
package com.syteza.core.base;

import com.syteza.base.Decorator;
import com.syteza.base.Decorators;

/**
 * A decorator set with its builder, DecoratorBase.Builder; all the work is in Decorators.
 */
public abstract class DecoratorBase<BASE, D extends Decorator<BASE>, B extends Decorators.Builder<BASE, D, B>> extends Decorators<BASE, D, B> {

    protected DecoratorBase(B builder) throws InstantiationException, IllegalAccessException {
        super(builder);
    }

    /**
     * The self type B lets addDecorator and removeDecorator chain while still returning the
     * concrete builder subclass.
     */
    public static class Builder<BASE, D extends Decorator<BASE>, B extends Builder<BASE, D, B>> extends Decorators.Builder<BASE, D, B> {
        public Builder(Class<? extends Decorators> decoratorsClass) {
            super(decoratorsClass);
        }
    }
}
