/*
 * Each method launches a coroutine in viewModelScope that forwards the account id and value to the
 * AccountManager setter of the same name. The Job it returns lets a caller wait on the save or
 * cancel it. The scope outlives a configuration change and is cancelled when the view model is
 * cleared, so a save still running at that point is cancelled too.
 */
package app.dratetec.components.preference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dratetec.core.data.repository.AccountManager
import kotlinx.coroutines.launch

/** Saves the account's notification switches. */
class NotificationPreferencesViewModel(private val accountManager: AccountManager) : ViewModel() {
    /**
     * Returns the launched Job, not the setting, and may return before the write finishes.
     */
    fun setNotificationsFollowed(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsFollowed(dratetecAccountId, value) }

    fun setNotificationsFollowRequested(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsFollowRequested(dratetecAccountId, value) }

    fun setNotificationsReblogged(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsReblogged(dratetecAccountId, value) }

    fun setNotificationsFavorited(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsFavorited(dratetecAccountId, value) }

    fun setNotificationsQuotes(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsQuotes(dratetecAccountId, value) }

    fun setNotificationsQuotedUpdates(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsQuotedUpdates(dratetecAccountId, value) }

    fun setNotificationsPolls(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsPolls(dratetecAccountId, value) }

    fun setNotificationsSubscriptions(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsSubscriptions(dratetecAccountId, value) }

    fun setNotificationsSignUps(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsSignUps(dratetecAccountId, value) }

    fun setNotificationsUpdates(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsUpdates(dratetecAccountId, value) }

    fun setNotificationsReports(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsReports(dratetecAccountId, value) }

    fun setNotificationsSeveredRelationships(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsSeveredRelationships(dratetecAccountId, value) }

    fun setNotificationsModerationWarnings(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsModerationWarnings(dratetecAccountId, value) }

    /**
     * Sound, vibration and light are alert settings rather than per-type filters; they sit at
     * indexes 13 to 15 of the fragment's switch list.
     */
    fun setNotificationSound(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationSound(dratetecAccountId, value) }

    fun setNotificationVibration(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationVibration(dratetecAccountId, value) }

    fun setNotificationLight(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationLight(dratetecAccountId, value) }

    /**
     * Mentions is the last switch in the fragment's list, at index 16.
     */
    fun setNotificationsMentioned(dratetecAccountId: Long, value: Boolean) = viewModelScope.launch { accountManager.setNotificationsMentioned(dratetecAccountId, value) }
}
