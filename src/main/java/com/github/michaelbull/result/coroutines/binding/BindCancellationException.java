/*
 * Provides a single shared CancellationException subclass instance that carries no detail message.
 */
package com.github.michaelbull.result.coroutines.binding;

import java.util.concurrent.CancellationException;

public final class BindCancellationException extends CancellationException {

    public static final BindCancellationException INSTANCE = new BindCancellationException();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private BindCancellationException() {
        super(null);
    }

}
