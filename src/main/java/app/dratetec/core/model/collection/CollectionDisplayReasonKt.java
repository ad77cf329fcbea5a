package app.dratetec.core.model.collection;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

public abstract class CollectionDisplayReasonKt {

    /**
     * An existing action always wins. Otherwise sensitive content is hidden unless sensitiveShow
     * is set, in which case Show keeps the sensitive Hide as originalAction.
     */
    public static final app.dratetec.core.model.collection.CollectionDisplayAction make(app.dratetec.core.model.collection.CollectionDisplayAction action, boolean isSensitive, boolean sensitiveShow) {
    try {
        if (action != null) {
            return action;
        }
        if (isSensitive) {
            if (!sensitiveShow) {
                return new CollectionDisplayAction.Hide(CollectionDisplayReason.Sensitive.INSTANCE);
            }
            return new CollectionDisplayAction.Show(new CollectionDisplayAction.Hide(CollectionDisplayReason.Sensitive.INSTANCE));
        }
        // Mask 1 sets bit 0, so Show uses its default originalAction rather than the null passed.
        return Util.lookupDefaultsConstructor(CollectionDisplayAction.Show.class).newInstance(null, 1, null);
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }
}
