package com.syteza.base;

/**
 * A decorator set under its short name (ObjectDecorators extends it); all the work is in Decorators.
 */
public abstract class b_2<BASE, D extends Decorator<BASE>, B extends Decorators.Builder<BASE, D, B>> extends Decorators<BASE, D, B> {

    protected b_2(B builder) throws InstantiationException, IllegalAccessException {
        super(builder);
    }
}
