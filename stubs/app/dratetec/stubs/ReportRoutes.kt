package app.dratetec.stubs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.net.URLDecoder

/**
 * The stub server's routes for reporting an account: the account's statuses, the reports received,
 * relationships, mute and block. Each call works on the state kept here.
 */
class ReportRoutes {
    /** A report as the server received it. */
    data class Report(val accountId: String, val statusIds: List<String>, val comment: String, val forward: Boolean)

    /** JSON of each known account's statuses, newest first. */
    val statuses = HashMap<String, MutableList<String>>()
    private val accounts = HashMap<String, String>()
    val reports = ArrayList<Report>()
    val muted = HashSet<String>()
    val blocked = HashSet<String>()

    fun addAccount(id: String, acct: String) {
        accounts[id] = """{"id":"$id","username":"${acct.substringBefore('@')}","acct":"$acct","display_name":"$acct","url":"https://example.com/@$acct","avatar":"","note":""}"""
        statuses[id] = ArrayList()
    }

    fun addStatus(accountId: String, id: String, content: String) {
        statuses.getValue(accountId).add(
            0,
            """{"id":"$id","url":null,"account":${accounts[accountId]},"content":"$content","created_at":"2025-01-01T00:00:00.000Z",""" +
                """"emojis":[],"reblogs_count":0,"favourites_count":0,"replies_count":0,"sensitive":false,"spoiler_text":"","visibility":"public",""" +
                """"media_attachments":[],"mentions":[],"tags":[],"application":null,"poll":null,"card":null,"language":"en"}""",
        )
    }

    /** The answer to [request], or null when it is not one of these routes. */
    fun dispatch(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        val path = url.encodedPath
        Regex("/api/v1/accounts/([^/]+)/(statuses|mute|unmute|block|unblock)").matchEntire(path)?.let {
            val id = it.groupValues[1]
            if (id !in accounts) return error(404, "Record not found")
            when (it.groupValues[2]) {
                "statuses" -> return json(statuses.getValue(id).joinToString(",", "[", "]"))
                "mute" -> muted.add(id)
                "unmute" -> muted.remove(id)
                "block" -> blocked.add(id)
                else -> blocked.remove(id)
            }
            return json(relationship(id))
        }
        if (path == "/api/v1/accounts/relationships") {
            return json(url.queryParameterValues("id[]").filterNotNull().filter { it in accounts }.joinToString(",", "[", "]") { relationship(it) })
        }
        if (path == "/api/v1/reports" && request.method == "POST") {
            val form = request.body.readUtf8().split('&').filter { it.isNotEmpty() }.map {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val accountId = form.firstOrNull { it.first == "account_id" }?.second
            if (accountId !in accounts) return error(404, "Record not found")
            val comment = form.firstOrNull { it.first == "comment" }?.second.orEmpty()
            if (comment.length > 1000) return error(422, "Validation failed: Comment is too long (maximum is 1000 characters)")
            val report = Report(accountId!!, form.filter { it.first == "status_ids[]" }.map { it.second }, comment, form.any { it == "forward" to "true" })
            reports.add(report)
            return json("""{"id":"${reports.size}","action_taken":false,"category":"other","comment":${JSONObject.quote(comment)},"forwarded":${report.forward},"created_at":"2025-01-01T00:00:00.000Z","status_ids":[],"rule_ids":[],"target_account":${accounts[accountId]}}""")
        }
        return null
    }

    private fun relationship(id: String) =
        """{"id":"$id","following":false,"followed_by":false,"blocking":${id in blocked},"muting":${id in muted},"muting_notifications":${id in muted},"requested":false,"showing_reblogs":true,"subscribing":false,"blocked_by":false,"note":"","notifying":false}"""

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun error(code: Int, message: String) = json("""{"error":"$message"}""").setResponseCode(code)
}
