/*
 * Keeps the server's lists and their members in memory and answers the list routes, the lists
 * holding one account and account search from that state. Dispatch gives null for any other path,
 * so StubServer goes on to its 404. List ids count up from 1.
 */
package app.dratetec.stubserver

import com.squareup.moshi.Moshi
import java.net.URLDecoder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The server's lists and their members, kept in memory: the api/v1/lists routes, the lists that
 * hold one account (api/v1/accounts/{id}/lists) and the account search the list screens use.
 * The accounts are those of [server]; a list takes only accounts the caller follows.
 */
class ListsRoutes(private val server: StubServer) {
    private class StubList(val id: String, var title: String) {
        val members = LinkedHashSet<String>()
    }

    private val lists = LinkedHashMap<String, StubList>()
    private var nextId = 1
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** The answer to [request], or null when it is none of these routes. */
    @Synchronized
    fun dispatch(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.pathSegments ?: return null
        val method = request.method
        val params = params(request)
        val me = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { server.account(it) }
        if (path.take(3) == listOf("api", "v1", "accounts")) {
            return when {
                path.size == 4 && path[3] == "search" && method == "GET" -> ok(search(params, me))
                path.size == 5 && path[4] == "lists" && method == "GET" ->
                    ok(lists.values.filter { path[3] in it.members }.map(::asJson))
                else -> null
            }
        }
        if (path.take(3) != listOf("api", "v1", "lists")) return null
        if (path.size == 3) {
            return when (method) {
                "GET" -> ok(lists.values.map(::asJson))
                "POST" -> withTitle(params) { title -> asJson(StubList((nextId++).toString(), title).also { lists[it.id] = it }) }
                else -> null
            }
        }
        val list = lists[path[3]] ?: return error(404, "Record not found")
        val accountIds = params["account_ids[]"].orEmpty()
        return when {
            path.size == 4 && method == "GET" -> ok(asJson(list))
            path.size == 4 && method == "PUT" -> withTitle(params) { title -> asJson(list.apply { this.title = title }) }
            path.size == 4 && method == "DELETE" -> ok(emptyMap<String, Any>().also { lists.remove(list.id) })
            path.size != 5 || path[4] != "accounts" -> null
            // Answers with every member at once, while Mastodon pages this route with a limit of
            // 40 by default.
            method == "GET" -> ok(list.members.map { id -> accounts().first { it["id"] == id } })
            method == "POST" -> when {
                accountIds.any { id -> me == null || !server.follows(me.id, id) } -> error(404, "Record not found")
                accountIds.any { it in list.members } -> error(422, "Validation failed: Account has already been taken")
                else -> ok(emptyMap<String, Any>().also { list.members.addAll(accountIds) })
            }
            method == "DELETE" -> ok(emptyMap<String, Any>().also { list.members.removeAll(accountIds.toSet()) })
            else -> null
        }
    }

    private fun accounts() = server.accounts().map(server::accountJson)

    /** The accounts matching q, only those [me] follows with following=true, at most limit (40 unless given, 80 at most). */
    private fun search(params: Map<String, List<String>>, me: StubServer.Account?) = accounts().filter { account ->
        val query = params["q"]?.firstOrNull().orEmpty()
        (params["following"]?.firstOrNull() != "true" || me != null && server.follows(me.id, account["id"] as String)) &&
            listOf("username", "acct", "display_name").any { (account[it] as? String).orEmpty().contains(query, ignoreCase = true) }
    }.take((params["limit"]?.firstOrNull()?.toIntOrNull() ?: 40).coerceIn(0, 80))

    private fun withTitle(params: Map<String, List<String>>, answer: (String) -> Any): MockResponse {
        val title = params["title"]?.firstOrNull().orEmpty()
        return if (title.isBlank()) error(422, "Validation failed: Title can't be blank") else ok(answer(title))
    }

    private fun asJson(list: StubList) = mapOf("id" to list.id, "title" to list.title, "replies_policy" to "list", "exclusive" to false)

    /** The query's parameters and those of a form body, read from a copy so the body stays unread. */
    private fun params(request: RecordedRequest): Map<String, List<String>> {
        val pairs = (request.requestUrl?.encodedQuery.orEmpty() + "&" + request.body.clone().readUtf8()).split("&")
            .filter { "=" in it }
            .map { it.substringBefore("=").decoded() to it.substringAfter("=").decoded() }
        return pairs.groupBy({ it.first }, { it.second })
    }

    private fun String.decoded() = URLDecoder.decode(this, "UTF-8")

    private fun ok(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(body))

    private fun error(code: Int, message: String) = ok(mapOf("error" to message)).setResponseCode(code)
}
