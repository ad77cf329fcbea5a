package app.dratetec.stubserver

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.net.URLDecoder

/**
 * The stub server's routes for reporting an account: the account's statuses, the reports received,
 * relationships, mute and block. Each call works on the state kept here, for the accounts of [server],
 * and needs the token of one of them.
 */
class ReportRoutes(private val server: StubServer) {
    /** A report as the server received it. */
    data class Report(val accountId: String, val statusIds: List<String>, val comment: String, val forward: Boolean)

    /** JSON of each account's statuses, newest first. */
    private val statuses = HashMap<String, MutableList<String>>()
    val reports = ArrayList<Report>()

    /** (account, account it mutes) and (account, account it blocks). */
    val muted = HashSet<Pair<String, String>>()
    val blocked = HashSet<Pair<String, String>>()

    fun addStatus(accountId: String, id: String, content: String) {
        val account = server.accountById(accountId)
        statuses.getOrPut(accountId) { ArrayList() }.add(
            0,
            """{"id":"$id","url":null,"account":${accountJson(account)},"content":${JSONObject.quote(content)},"created_at":"2025-01-01T00:00:00.000Z",""" +
                """"emojis":[],"reblogs_count":0,"favourites_count":0,"replies_count":0,"sensitive":false,"spoiler_text":"","visibility":"public",""" +
                """"media_attachments":[],"mentions":[],"tags":[],"application":null,"poll":null,"card":null,"language":"en"}""",
        )
    }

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
                "statuses" -> return json(statuses[id].orEmpty().joinToString(",", "[", "]"))
                "mute" -> muted.add(me.id to id)
                "unmute" -> muted.remove(me.id to id)
                "block" -> blocked.add(me.id to id)
                else -> blocked.remove(me.id to id)
            }
            return json(relationship(me.id, id))
        }
        if (path == "/api/v1/accounts/relationships") {
            val ids = url.queryParameterValues("id[]").filterNotNull().filter { server.accountById(it) != null }
            return json(ids.joinToString(",", "[", "]") { relationship(me.id, it) })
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
            """{"id":"${reports.size}","action_taken":false,"category":"other","comment":${JSONObject.quote(comment)},"forwarded":${report.forward},""" +
                """"created_at":"2025-01-01T00:00:00.000Z","status_ids":${report.statusIds.joinToString(",", "[", "]") { JSONObject.quote(it) }},"rule_ids":[],"target_account":${accountJson(target)}}""",
        )
    }

    private fun accountJson(account: StubServer.Account) =
        """{"id":"${account.id}","username":"${account.username}","acct":"${account.username}","display_name":${JSONObject.quote(account.displayName)},""" +
            """"url":"${server.url()}/@${account.username}","avatar":"","note":""}"""

    private fun relationship(me: String, id: String) =
        """{"id":"$id","following":false,"followed_by":false,"blocking":${(me to id) in blocked},"muting":${(me to id) in muted},""" +
            """"muting_notifications":${(me to id) in muted},"requested":false,"showing_reblogs":true,"blocked_by":false,"note":""}"""

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun error(code: Int, message: String) = json("""{"error":"$message"}""").setResponseCode(code)
}
