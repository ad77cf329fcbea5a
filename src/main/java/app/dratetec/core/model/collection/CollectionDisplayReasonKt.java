/*
 * Chooses a CollectionDisplayAction for an item. An action passed in wins, and otherwise
 * sensitivity and the show setting decide.
 */
package app.dratetec.core.model.collection;

public abstract class CollectionDisplayReasonKt {

    public static final app.dratetec.core.model.collection.CollectionDisplayAction make(app.dratetec.core.model.collection.CollectionDisplayAction action, boolean isSensitive, boolean sensitiveShow) {
        if (action != null) {
            return action;
        }
        // A sensitive item stays hidden unless sensitiveShow is set. When it is shown, the
        // Sensitive hide is kept inside the Show, so make(null, true, true) gives
        // Show(Hide(Sensitive)).
        if (isSensitive) {
            if (!sensitiveShow) {
                return new CollectionDisplayAction.Hide(CollectionDisplayReason.Sensitive.INSTANCE);
            }
            return new CollectionDisplayAction.Show(new CollectionDisplayAction.Hide(CollectionDisplayReason.Sensitive.INSTANCE));
        }
        // Show takes its default originalAction.
        return new CollectionDisplayAction.Show();
    }
}
