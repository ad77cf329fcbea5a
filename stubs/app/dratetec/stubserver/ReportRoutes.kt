/*
 * Holds each account's statuses, the reports received and who mutes or blocks whom, and answers
 * the report screen's routes from that state. Dispatch gives null for other paths, so StubServer
 * goes on to the lists routes.
 */
package app.dratetec.stubserver

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

/**
 * The stub server's routes for reporting an account: the account's statuses, the reports received,
 * relationships, mute and block. Each call works on the state kept here, for the accounts of [server],
 * and needs the token of one of them.
 */
class ReportRoutes(private val server: StubServer) {
    /** A report as the server received it. */
    data class Report(val accountId: String, val statusIds: List<String>, val comment: String, val forward: Boolean) {
        val createdAt = StubServer.now()
    }

    private class Status(val id: String, val content: String, val createdAt: String)

    /** Each account's statuses, newest first. */
    private val statuses = HashMap<String, MutableList<Status>>()
    val reports = ArrayList<Report>()

    /** (account, account it mutes) and (account, account it blocks). */
    val muted = HashSet<Pair<String, String>>()
    val blocked = HashSet<Pair<String, String>>()

    fun addStatus(accountId: String, id: String, content: String) {
        statuses.getOrPut(accountId) { ArrayList() }.add(0, Status(id, content, StubServer.now()))
    }

    fun statusesCount(accountId: String) = statuses[accountId]?.size ?: 0

    /** The answer to [request], or null when it is not one of these routes. */
    fun dispatch(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        val path = url.encodedPath
        val route = Regex("/api/v1/accounts/([^/]+)/(statuses|mute|unmute|block|unblock)").matchEntire(path)
        if (route == null && path != "/api/v1/accounts/relationships" && path != "/api/v1/reports") return null
        val me = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { server.account(it) }
            ?: return error(401, "The access token is invalid")
        if (route != null) {
            val id = route.groupValues[1]
            server.accountById(id) ?: return error(404, "Record not found")
            when (route.groupValues[2]) {
                "statuses" -> return json(statuses[id].orEmpty().map { statusJson(id, it) })
                "mute" -> muted.add(me.id to id)
                "unmute" -> muted.remove(me.id to id)
                "block" -> blocked.add(me.id to id)
                else -> blocked.remove(me.id to id)
            }
            return json(relationship(me.id, id))
        }
        if (path == "/api/v1/accounts/relationships") {
            val ids = url.queryParameterValues("id[]").filterNotNull().filter { server.accountById(it) != null }
            return json(ids.map { relationship(me.id, it) })
        }
        val form = request.body.readUtf8().split('&').filter { it.isNotEmpty() }.map {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val target = form.firstOrNull { it.first == "account_id" }?.let { server.accountById(it.second) }
            ?: return error(404, "Record not found")
        val comment = form.firstOrNull { it.first == "comment" }?.second.orEmpty()
        if (comment.length > 1000) return error(422, "Validation failed: Comment is too long (maximum is 1000 characters)")
        val report = Report(target.id, form.filter { it.first == "status_ids[]" }.map { it.second }, comment, form.contains("forward" to "true"))
        reports.add(report)
        return json(
            mapOf(
                "id" to reports.size.toString(), "action_taken" to false, "category" to "other", "comment" to comment, "forwarded" to report.forward,
                "created_at" to report.createdAt, "status_ids" to report.statusIds, "rule_ids" to emptyList<String>(), "target_account" to server.accountJson(target),
            ),
        )
    }

    private fun statusJson(accountId: String, status: Status) = mapOf(
        "id" to status.id, "account" to server.accountJson(server.accountById(accountId)), "content" to status.content, "created_at" to status.createdAt,
        "emojis" to emptyList<Any>(), "reblogs_count" to 0, "favourites_count" to 0, "replies_count" to 0, "sensitive" to false, "spoiler_text" to "",
        "visibility" to "public", "media_attachments" to emptyList<Any>(), "mentions" to emptyList<Any>(), "tags" to emptyList<Any>(), "language" to "en",
    )

    private fun relationship(me: String, id: String) = mapOf(
        "id" to id, "following" to server.follows(me, id), "followed_by" to server.follows(id, me), "blocking" to ((me to id) in blocked),
        "muting" to ((me to id) in muted), "muting_notifications" to ((me to id) in muted), "requested" to false, "showing_reblogs" to true,
        "blocked_by" to false, "note" to "",
    )

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(StubServer.JSON.toJson(body))

    private fun error(code: Int, message: String) = json(mapOf("error" to message)).setResponseCode(code)
}
