/*
 * Unchecked exception with no message or cause, so no throws clause is needed.
 */
package com.syteza.error;

public class DecoratorException extends RuntimeException {

    public DecoratorException() {
        super();
    }

}
