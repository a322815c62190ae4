/*
 * Stand-in for the Fast Android Networking library's request, which no registry serves: only the
 * members that the app calls. It sends a form POST with HttpURLConnection on a thread of its own,
 * reads the reply as a JSON object (org.json) or as an object (Gson, whose field names are the JSON
 * keys), and calls the listener on the main thread; a failed call or an unreadable reply goes to
 * onError. The system property backend.url (for example http://127.0.0.1:8080), when set, takes the
 * place of the scheme, host and port in the code, so that runs and tests reach this machine.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ANRequest {

    private interface Parser<T> {
        T parse(String reply) throws Exception;
    }

    private interface Callback<T> {
        void call(T value);
    }

    private final String url;
    private final StringBuilder form = new StringBuilder();

    public ANRequest(String url) {
        this.url = url;
    }

    public ANRequest addBodyParameter(String name, String value) {
        try {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8"))
                    .append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The tag names a request for cancelling, which the app never does. */
    public ANRequest setTag(Object tag) {
        return this;
    }

    public ANRequest setPriority(Priority priority) {
        return this;
    }

    public ANRequest build() {
        return this;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(JSONObject::new, listener::onResponse, listener::onError);
    }

    public <T> void getAsObject(Class<T> type, ParsedRequestListener<T> listener) {
        send(reply -> new Gson().fromJson(reply, type), listener::onResponse, listener::onError);
    }

    private <T> void send(Parser<T> parser, Callback<T> onResponse, Callback<ANError> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                T response = parser.parse(fetch());
                if (response == null) {
                    throw new IOException("Empty reply from " + url);
                }
                main.post(() -> onResponse.call(response));
            } catch (Exception e) {
                main.post(() -> onError.call(new ANError(e)));
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private String fetch() throws IOException {
        URL target = new URL(url);
        String backend = System.getProperty("backend.url");
        if (backend != null) {
            target = new URL(backend + target.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + target);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            }
            return new String(reply.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
