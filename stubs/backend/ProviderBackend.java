/*
 * Stand-in for the provider web service (a PHP service over MySQL that can't be had here): a small
 * HTTP server on this machine that answers the paths the app calls. It keeps its state in memory,
 * starting from provider-data.json beside it, and computes every answer from that state and the
 * request. Like the PHP service it sends every data value as a JSON string; status is a boolean and
 * success a number. Runs and tests start it in-process and point the app at it with the system
 * property backend.url (and http.proxyHost/http.proxyPort for Glide's image loads).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProviderBackend {

    private static final String API = "/service_provider/api/";
    private static final String IMAGES = "/service_provider/image_gallery/serviceprovider/";
    private static final List<String> FINISHED = Arrays.asList("3", "4", "5");
    private static final Map<String, String> STATUS_WORDS = new HashMap<>();

    static {
        STATUS_WORDS.put("0", "new");
        STATUS_WORDS.put("1", "in progress");
        STATUS_WORDS.put("3", "completed");
        STATUS_WORDS.put("4", "cancelled");
        STATUS_WORDS.put("5", "payment requested");
    }

    /** The data file's shape: each record is a row of text columns. */
    private static class Data {
        List<Map<String, String>> providers;
        List<Map<String, String>> orders;
        List<Map<String, String>> transactions;
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final HttpServer server;

    /** Starts the server on 127.0.0.1 at the given port; 0 takes a free one. */
    public ProviderBackend(int port) throws IOException {
        try (InputStream in = ProviderBackend.class.getResourceAsStream("provider-data.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/service_provider/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply = null;
        String type = "application/json";
        if (path.startsWith(IMAGES) && path.endsWith(".png")) {
            InputStream image = ProviderBackend.class.getResourceAsStream(path.substring(IMAGES.length()));
            if (image != null) {
                reply = readAll(image);
                type = "image/png";
            }
        } else if (path.startsWith(API)) {
            JsonObject answer = answer(path.substring(API.length()), readForm(exchange));
            if (answer != null) {
                reply = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        }
        exchange.close();
    }

    /** The answer of one API path, or null for a path the service doesn't have. */
    private JsonObject answer(String endpoint, Map<String, String> form) {
        Map<String, String> provider = find(data.providers, "service_provider_id", form.get("service_provider_id"));
        Map<String, String> order = find(data.orders, "order_id", form.get("order_id"));
        JsonObject answer = new JsonObject();
        switch (endpoint) {
            case "service-provider/serviceprovider-registration.php":
                if (find(data.providers, "email", form.get("email")) != null) {
                    return status(answer, false);
                }
                Map<String, String> added = new LinkedHashMap<>();
                added.put("service_provider_id", String.valueOf(nextProviderId()));
                for (String key : new String[]{"first_name", "last_name", "email", "password", "mobile_number"}) {
                    added.put(key, form.get(key));
                }
                for (String key : new String[]{"about_me", "category_name", "address", "postcode", "profile_image", "device_token"}) {
                    added.put(key, "");
                }
                data.providers.add(added);
                return status(answer, true);
            case "service-provider/serviceprovider-login.php":
                provider = find(data.providers, "email", form.get("email"));
                if (provider == null || !provider.get("password").equals(form.get("password"))) {
                    return status(answer, false);
                }
                provider.put("device_token", form.get("device_token"));
                answer.addProperty("service_provider_id", provider.get("service_provider_id"));
                return status(answer, true);
            case "service-provider/serviceprovider-order-fetch.php":
                return orders(answer, provider, null);
            case "service-provider/serviceprovider-order-fetch-cpmplete.php":
                return orders(answer, provider, FINISHED);
            case "service-provider/order-status-update.php":
                if (order != null) {
                    order.put("status", form.get("status"));
                    order.put("provider_comment", form.get("provider_comment"));
                }
                answer.addProperty("success", order == null ? 0 : 1);
                return status(answer, order != null);
            case "customer/order-status-update-complete.php":
                if (order != null) {
                    order.put("status", form.get("status"));
                }
                return status(answer, order != null);
            case "service-provider/serviceprovider-profile.php":
                if (provider != null) {
                    JsonObject profile = new JsonObject();
                    for (String key : new String[]{"first_name", "last_name", "about_me", "category_name", "address", "postcode", "profile_image"}) {
                        profile.addProperty(key, provider.get(key));
                    }
                    profile.addProperty("Completed", String.valueOf(count(provider, "3")));
                    profile.addProperty("work_in_Progress", String.valueOf(count(provider, "1")));
                    BigDecimal wallet = BigDecimal.ZERO;
                    for (Map<String, String> transaction : rowsOf(data.transactions, provider)) {
                        wallet = wallet.add(new BigDecimal(transaction.get("amount")));
                    }
                    profile.addProperty("wallet_amount", wallet.toPlainString());
                    answer.add("serviceprovider", profile);
                }
                return status(answer, provider != null);
            case "service-provider/view_transection.php":
                answer.add("view_transaction", gson.toJsonTree(rowsOf(data.transactions, provider)));
                return status(answer, provider != null);
            case "service-provider/serviceprovider-change-password.php":
                boolean matches = provider != null && provider.get("password").equals(form.get("oldpassword"));
                if (matches) {
                    provider.put("password", form.get("newpassword"));
                }
                return status(answer, matches);
            case "service-provider/serviceprovider-profile-update.php":
                if (provider != null) {
                    for (String key : new String[]{"first_name", "last_name", "about_me", "address", "postcode"}) {
                        provider.put(key, form.get(key));
                    }
                }
                return status(answer, provider != null);
            default:
                return null;
        }
    }

    private static JsonObject status(JsonObject answer, boolean status) {
        answer.addProperty("status", status);
        return answer;
    }

    /** The provider's orders whose status is one of the given ones (all when null); false when none. */
    private JsonObject orders(JsonObject answer, Map<String, String> provider, List<String> statuses) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> order : rowsOf(data.orders, provider)) {
            if (statuses == null || statuses.contains(order.get("status"))) {
                Map<String, String> row = new LinkedHashMap<>(order);
                String word = STATUS_WORDS.get(order.get("status"));
                row.put("customer_status", word == null ? order.get("status") : word);
                found.add(row);
            }
        }
        if (!found.isEmpty()) {
            answer.add("customerorder", gson.toJsonTree(found));
        }
        return status(answer, !found.isEmpty());
    }

    private int count(Map<String, String> provider, String status) {
        int count = 0;
        for (Map<String, String> order : rowsOf(data.orders, provider)) {
            count += order.get("status").equals(status) ? 1 : 0;
        }
        return count;
    }

    private static List<Map<String, String>> rowsOf(List<Map<String, String>> table, Map<String, String> provider) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : table) {
            if (provider != null && row.get("service_provider_id").equals(provider.get("service_provider_id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private int nextProviderId() {
        int max = 0;
        for (Map<String, String> provider : data.providers) {
            max = Math.max(max, Integer.parseInt(provider.get("service_provider_id")));
        }
        return max + 1;
    }

    private static Map<String, String> find(List<Map<String, String>> table, String key, String value) {
        for (Map<String, String> row : table) {
            if (value != null && value.equalsIgnoreCase(row.get(key))) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
