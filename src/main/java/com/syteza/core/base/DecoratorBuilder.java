package com.syteza.core.base;

import com.syteza.base.Decorator;
import com.syteza.base.Decorators;

/**
 * Holds BaseBuilder, the builder of the fragment decorator sets; all the work is in Decorators.Builder.
 */
public final class DecoratorBuilder {

    private DecoratorBuilder() {
    }

    public static class BaseBuilder<BASE, D extends Decorator<BASE>, B extends BaseBuilder<BASE, D, B>> extends Decorators.Builder<BASE, D, B> {
        public BaseBuilder(Class<? extends Decorators> decoratorsClass) {
            super(decoratorsClass);
        }
    }
}
