package app.dratetec.stubserver;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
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
            return json(200, "{\"id\":\"" + account.id + "\",\"username\":\"" + account.username + "\",\"acct\":\""
                    + account.username + "\",\"display_name\":\"" + account.displayName + "\",\"created_at\":null,"
                    + "\"note\":\"\",\"url\":\"" + url() + "/@" + account.username + "\",\"avatar\":\"\",\"header\":\"\","
                    + "\"locked\":false,\"followers_count\":0,\"following_count\":0,\"statuses_count\":0,\"emojis\":[],\"fields\":[],"
                    + "\"source\":{\"privacy\":\"" + account.privacy + "\",\"sensitive\":" + account.sensitive
                    + ",\"language\":\"" + account.language + "\",\"quote_policy\":\"" + account.quotePolicy + "\"}}");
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
