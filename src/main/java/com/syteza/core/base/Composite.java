/*
 * Adds no behaviour: the constructor passes the builder to Decorators, which makes and checks the
 * decorators.
 */
package com.syteza.core.base;

import com.syteza.base.Decorator;
import com.syteza.base.Decorators;

/**
 * A decorator set with its builder, Composite.CompositeBuilder; all the work is in Decorators.
 */
public abstract class Composite<BASE, D extends Decorator<BASE>, B extends Decorators.Builder<BASE, D, B>> extends Decorators<BASE, D, B> {

    protected Composite(B builder) throws InstantiationException, IllegalAccessException {
        super(builder);
    }

    /**
     * build looks up the set's public constructor whose single parameter this builder is an
     * instance of, so a subclass needs such a public constructor.
     */
    public static class CompositeBuilder<BASE, D extends Decorator<BASE>, B extends CompositeBuilder<BASE, D, B>> extends Decorators.Builder<BASE, D, B> {
        public CompositeBuilder(Class<? extends Decorators> decoratorsClass) {
            super(decoratorsClass);
        }
    }
}
