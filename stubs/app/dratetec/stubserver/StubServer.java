package app.dratetec.stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the server the app talks to: a small in-memory server on localhost with the REST
 * calls the start path makes (the signed-in account). It holds its accounts and the
 * tokens it has issued; a request with a token it does not know is refused with 401.
 */
public final class StubServer extends Dispatcher {
    /** One account on the server. */
    public static final class Account {
        public final String id;
        public final String username;
        public final String displayName;
        public final String createdAt = now();
        /** The account's posting defaults (its "source"), changed through update_credentials. */
        public String privacy = "public";
        public boolean sensitive;
        public String quotePolicy = "public";
        public String language = "";

        Account(String id, String username, String displayName) {
            this.id = id;
            this.username = username;
            this.displayName = displayName;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Account> accountsByToken = new LinkedHashMap<>();
    private int nextId = 1;
    private final ListsRoutes lists = new ListsRoutes(this);
    /** (account, account it follows). */
    private final Set<List<String>> follows = new HashSet<>();

    /** Writes maps, lists, text, numbers and booleans as JSON. */
    public static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    /** The statuses, reports, relationships, mutes and blocks of the report screen. */
    public final ReportRoutes reportRoutes = new ReportRoutes(this);

    public StubServer() {
        server.setDispatcher(this);
    }

    public void start(int port) throws IOException {
        server.start(port);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The address the app's server setting points at, e.g. http://localhost:8089. */
    public String url() {
        return "http://" + server.getHostName() + ":" + server.getPort();
    }

    public String domain() {
        return server.getHostName() + ":" + server.getPort();
    }

    /** Creates an account and returns the access token the server issued for it. */
    public synchronized String signUp(String username, String displayName) {
        String token = UUID.randomUUID().toString();
        accountsByToken.put(token, new Account(String.valueOf(nextId++), username, displayName));
        return token;
    }

    public synchronized java.util.List<Account> accounts() {
        return new java.util.ArrayList<>(accountsByToken.values());
    }

    public synchronized Account account(String token) {
        return accountsByToken.get(token);
    }

    public synchronized Account accountById(String id) {
        for (Account account : accountsByToken.values()) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    public synchronized void follow(String accountId, String targetId) {
        follows.add(List.of(accountId, targetId));
    }

    public synchronized boolean follows(String accountId, String targetId) {
        return follows.contains(List.of(accountId, targetId));
    }

    /** The account as the API shows it, with its counts. */
    public synchronized Map<String, Object> accountJson(Account account) {
        Map<String, Object> json = new LinkedHashMap<>(Map.of("id", account.id, "username", account.username, "acct", account.username,
                "display_name", account.displayName, "created_at", account.createdAt, "note", "", "url", url() + "/@" + account.username,
                "avatar", "", "header", "", "locked", false));
        json.putAll(Map.of("emojis", List.of(), "fields", List.of(), "statuses_count", reportRoutes.statusesCount(account.id),
                "followers_count", follows.stream().filter(f -> f.get(1).equals(account.id)).count(),
                "following_count", follows.stream().filter(f -> f.get(0).equals(account.id)).count()));
        return json;
    }

    /** The current time as the API writes times, e.g. 2025-01-01T00:00:00.000Z. */
    public static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC).format(Instant.now());
    }

    /** Withdraws a token: requests that carry it are refused from then on. */
    public synchronized void revoke(String token) {
        accountsByToken.remove(token);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if ("/api/v1/accounts/verify_credentials".equals(path) || "/api/v1/accounts/update_credentials".equals(path)) {
            String auth = request.getHeader("Authorization");
            Account account = auth != null && auth.startsWith("Bearer ") ? accountsByToken.get(auth.substring(7)) : null;
            if (account == null) {
                return json(401, "{\"error\":\"The access token is invalid\"}");
            }
            if ("PATCH".equals(request.getMethod())) {
                for (String field : request.getBody().readUtf8().split("&")) {
                    String name = java.net.URLDecoder.decode(field.substring(0, Math.max(field.indexOf('='), 0)), java.nio.charset.StandardCharsets.UTF_8);
                    String value = java.net.URLDecoder.decode(field.substring(field.indexOf('=') + 1), java.nio.charset.StandardCharsets.UTF_8);
                    switch (name) {
                        case "source[privacy]" -> account.privacy = value;
                        case "source[sensitive]" -> account.sensitive = Boolean.parseBoolean(value);
                        case "source[quote_policy]" -> account.quotePolicy = value;
                        default -> { }
                    }
                }
            }
            Map<String, Object> json = accountJson(account);
            json.put("source", Map.of("privacy", account.privacy, "sensitive", account.sensitive, "language", account.language,
                    // The quote policy it keeps, as the quote approval a post of the account gets.
                    "quote_approval", Map.of("automatic", account.quotePolicy.equals("nobody") ? List.of() : List.of(account.quotePolicy), "manual", List.of())));
            return json(200, JSON.toJson(json));
        }
        if ("/oauth/token".equals(path) && "POST".equals(request.getMethod())) {
            // The sign-in: the token the server issued to the account with this username.
            String username = okhttp3.HttpUrl.get("http://localhost/?" + request.getBody().readUtf8()).queryParameter("username");
            for (Map.Entry<String, Account> entry : accountsByToken.entrySet()) {
                if (entry.getValue().username.equals(username)) {
                    return json(200, JSON.toJson(Map.of("access_token", entry.getKey(), "token_type", "Bearer", "account_id", entry.getValue().id)));
                }
            }
            return json(400, "{\"error\":\"No account on this server has that username\"}");
        }
        MockResponse report = reportRoutes.dispatch(request);
        if (report != null) {
            return report;
        }
        MockResponse listsResponse = lists.dispatch(request);
        if (listsResponse != null) {
            return listsResponse;
        }
        return json(404, "{\"error\":\"Record not found\"}");
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }
}
