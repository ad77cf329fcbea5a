/*
 * Wraps four MastodonApi calls as extensions that fill in fixed arguments, so callers pass only
 * the values that vary. The wrapped call's result is returned unchanged.
 */
package unnamed

import app.dratetec.core.network.retrofit.MastodonApi

/**
 * Forwards to statuses with null as its third argument and true for its last three, none of which
 * the caller can override.
 */
suspend fun MastodonApi.getWithDefaults(
    requestBody: String,
    boosts: String? = null,
    follows: String? = null,
    statuses: Int? = null,
    myFollows: Boolean? = null
) = this.statuses(requestBody, boosts, null, follows, statuses, myFollows, true, true, true)
/**
 * Passes null as the third argument to getInvites. limit has no default, so callers must supply
 * it, even as null.
 */
suspend fun MastodonApi.fetchListWithDefaults(min_id: String? = null, max_id: String? = null, limit: Int?) = getInvites(min_id, max_id, null, limit)
suspend fun MastodonApi.updateWithDefaults(code: String? = null, role: String? = null, nextPage: Int?, permissions: List<String>) = updateInvite(code, role, nextPage, permissions, true)
suspend fun MastodonApi.requestWithDefaults(requestBody: String, domain: String? = null, allowByDomain: Boolean? = null, credential: Int? = null) = resolveRequest(requestBody, domain, allowByDomain, credential, null, null)
