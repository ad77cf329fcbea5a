/*
 * Getters for an account's identity, display data, roles and flags; IStatus.getAccount returns
 * this type.
 */
package app.dratetec.core.model;

import java.time.Instant;

import java.util.List;

/**
 * Common account-related data, shared by all [IStatus] data.
 */
public interface ITimelineAccount {
    String getAccountId();

    String getAvatar();

    boolean getBot();

    /**
     * This is an Instant, unlike the Date timestamps in IStatus.
     */
    Instant getCreatedAt();

    String getDisplayName();

    String getDomain();

    List<Emoji> getEmojis();

    boolean getLimited();

    String getLocalUsername();

    String getName();

    String getPronouns();

    List<Role> getRoles();

    String getUrl();

    String getUsername();
}
