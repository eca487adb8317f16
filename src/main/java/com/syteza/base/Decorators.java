package com.syteza.base;

import com.syteza.error.DecoratorException;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * A set of decorators around one host. The builder names the decorator classes; the constructor
 * makes one instance of each, in the builder's order. bind hands every decorator the host and this
 * set, then runs its bind hook; unbind runs the unbind hooks and lets go of the host.
 * An interface that getNonComposable names is answered by one decorator only (getInstigator), so
 * two decorators implementing it is a DecoratorException.
 */
public abstract class Decorators<BASE, D extends Decorator<BASE>, B extends Decorators.Builder<BASE, D, B>> {

    protected final List<D> decorators;

    protected final int size;

    protected Decorators(B builder) throws InstantiationException, IllegalAccessException {
        List<Class<? extends D>> classes = ((Builder<BASE, D, B>) builder).decoratorClasses;
        decorators = new ArrayList<>(classes.size());
        for (Class<? extends D> clazz : classes) {
            decorators.add(clazz.newInstance());
        }
        size = decorators.size();
        for (Class<?> instigator : getNonComposable()) {
            int first = findInstigator(instigator, 0);
            if (first >= 0 && findInstigator(instigator, first + 1) >= 0) {
                throw new DecoratorException();
            }
        }
    }

    private int findInstigator(Class<?> type, int from) {
        for (int i = from; i < size; i++) {
            if (type.isInstance(decorators.get(i))) return i;
        }
        return -1;
    }

    /**
     * The interfaces that one decorator answers instead of all of them.
     */
    protected abstract Class[] getNonComposable();

    /**
     * The decorator that implements type, or null when none does.
     */
    @SuppressWarnings("unchecked")
    protected final <T> T getInstigator(Class<T> type) {
        int i = findInstigator(type, 0);
        return i < 0 ? null : (T) decorators.get(i);
    }

    public final void bind(BASE host) {
        for (int i = 0; i < size; i++) {
            D decorator = decorators.get(i);
            decorator.decorated = host;
            decorator.decoratorSet = this;
        }
        for (int i = 0; i < size; i++) decorators.get(i).bind();
    }

    public final void unbind() {
        for (int i = 0; i < size; i++) decorators.get(i).unbind();
        for (int i = 0; i < size; i++) {
            decorators.get(i).decorated = null;
            decorators.get(i).decoratorSet = null;
        }
    }

    /**
     * Names the set's class and its decorator classes (each once, in the order added). It is
     * Serializable so that a host can keep it in a Bundle or Intent.
     */
    public static class Builder<BASE, D extends Decorator<BASE>, B extends Builder<BASE, D, B>> implements Serializable {
        private final Class<? extends Decorators> decoratorsClass;
        private final ArrayList<Class<? extends D>> decoratorClasses = new ArrayList<>();

        public Builder(Class<? extends Decorators> decoratorsClass) {
            this.decoratorsClass = decoratorsClass;
        }

        @SuppressWarnings("unchecked")
        public B addDecorator(Class<? extends D> clazz) {
            if (!decoratorClasses.contains(clazz)) decoratorClasses.add(clazz);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B removeDecorator(Class<? extends D> clazz) {
            decoratorClasses.remove(clazz);
            return (B) this;
        }

        /**
         * A new set of the named class, made through its one-argument constructor that takes this builder.
         */
        public Decorators build() throws ReflectiveOperationException {
            for (Constructor<?> constructor : decoratorsClass.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0].isInstance(this)) {
                    return (Decorators) constructor.newInstance(this);
                }
            }
            throw new NoSuchMethodException(decoratorsClass.getName() + "(" + getClass().getName() + ")");
        }
    }
}
