/*
 * Copy helpers that rebuild a translated poll, poll option or attachment as a new instance, field
 * by field. The poll version passes each option through the option version, so a copied poll holds
 * new option objects too.
 */
package app.dratetec.core.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class TranslationKt {

    @NotNull()
    public static final app.dratetec.core.model.TranslatedPoll asNetworkModel(@NotNull()
    app.dratetec.core.model.TranslatedPoll poll) {
        String id = poll.getId();
        List<TranslatedPollOption> options = poll.getOptions();
        // Because options is a list, collectionSizeOrDefault returns its size, and the fallback of
        // 10 is never used. A three-option poll gives capacity 3 and three new options in the same
        // order.
        ArrayList<TranslatedPollOption> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (TranslatedPollOption option : options) {
            list.add(asNetworkModel(option));
        }
        return new TranslatedPoll(id, list);
    }

    @NotNull()
    public static final app.dratetec.core.model.TranslatedPollOption asNetworkModel(@NotNull()
    app.dratetec.core.model.TranslatedPollOption option) {
        return new TranslatedPollOption(option.getTitle());
    }

    @NotNull()
    public static final app.dratetec.core.model.TranslatedAttachment asNetworkModel(@NotNull()
    app.dratetec.core.model.TranslatedAttachment attachment) {
        return new TranslatedAttachment(attachment.getId(), attachment.getDescription());
    }
}
