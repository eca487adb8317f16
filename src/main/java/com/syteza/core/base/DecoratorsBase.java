/*
 * Adds nothing to Decorators; the builder goes straight to its constructor, which makes and checks
 * the decorators.
 */
package com.syteza.core.base;

import com.syteza.base.Decorator;
import com.syteza.base.Decorators;

/**
 * A decorator set with its builder, DecoratorsBase.BaseBuilder; all the work is in Decorators.
 */
public abstract class DecoratorsBase<BASE, D extends Decorator<BASE>, B extends Decorators.Builder<BASE, D, B>> extends Decorators<BASE, D, B> {

    protected DecoratorsBase(B builder) throws InstantiationException, IllegalAccessException {
        super(builder);
    }

    /**
     * build needs a public one-argument constructor on the set class that accepts an instance of
     * this builder.
     */
    public static class BaseBuilder<BASE, D extends Decorator<BASE>, B extends BaseBuilder<BASE, D, B>> extends Decorators.Builder<BASE, D, B> {
        public BaseBuilder(Class<? extends Decorators> decoratorsClass) {
            super(decoratorsClass);
        }
    }
}
