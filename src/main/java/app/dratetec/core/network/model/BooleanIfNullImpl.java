/*
 * Gives code a runtime BooleanIfNull value that can be passed to Moshi when asking for a qualified
 * adapter, and that equals any BooleanIfNull carrying the same value.
 */
package app.dratetec.core.network.model;

import app.dratetec.core.network.json.BooleanIfNull;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of the {@link BooleanIfNull} qualifier, used to look up
 * the adapter for fields that carry it.
 */
public final class BooleanIfNullImpl implements BooleanIfNull {
    private final boolean value;

    public BooleanIfNullImpl(boolean value) {
        this.value = value;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return BooleanIfNull.class;
    }

    @Override
    public final boolean value() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        // Only value() is compared, so an instance matches any BooleanIfNull with the same value,
        // not only other instances of this class.
        if (!(other instanceof BooleanIfNull)) {
            return false;
        } else {
            BooleanIfNull byType = (BooleanIfNull) other;
            return value() == byType.value();
        }
    }

    @Override
    public final int hashCode() {
        // Follows the Annotation hashCode rule: 127 times the member name's hash, XOR the Boolean
        // hash of the value (1231 for true, 1237 for false), so equal annotations hash alike.
        return (127 * "value".hashCode()) ^ (this.value ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "@app.dratetec.core.network.json.BooleanIfNull(value=" + this.value + ")";
    }
}
