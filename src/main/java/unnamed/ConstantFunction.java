/*
 * A Guava Function that ignores its input and returns the boxed int given at construction. Every
 * kind takes the same branch.
 */
package unnamed;

import com.google.common.base.Function;

public final class ConstantFunction implements Function {
    public final byte kind;
    public final int value;

    public ConstantFunction(final int value, final byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            default: {
                return value;
            }
        }
    }
}
