/*
 * Getters for a collection record: account and collection ids, created and updated instants, name,
 * description, a hashtag and three boolean flags.
 */
package app.dratetec.core.model;

import java.time.Instant;

public interface ICollection {
    String getAccountId();

    String getCollectionId();

    Instant getCreatedAt();

    String getDescription();

    boolean getDiscoverable();

    ShallowHashtag getHashtag();

    boolean getLocal();

    String getName();

    boolean getSensitive();

    Instant getUpdatedAt();
}
