package unnamed;

import java.util.function.Predicate;

/**
 * Adapts a function returning a Boolean to a {@link Predicate}.
 */
public final class FilterPredicate implements Predicate {
    // The function that decides each test
    public final CancelWorkQuery function;

    public FilterPredicate(CancelWorkQuery function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object object) {
        // A null result throws NullPointerException on unboxing, and a non-Boolean result throws
        // ClassCastException.
        return (Boolean) this.function.invoke(object);
    }
}
