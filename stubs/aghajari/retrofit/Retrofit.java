// Stand-in for the Retrofit B4A library: POSTs to the builder's base URL plus the path on a
// background thread (HttpURLConnection), then raises <prefix>_onnext(body) and <prefix>_oncompleted,
// or <prefix>_onerror(message), on the main thread.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Retrofit {
    private BA ba;
    private Builder builder;

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        this.builder = builder;
    }

    public String toJson(Object map) {
        return new JSONObject((Map<?, ?>) map).toString();
    }

    public void Json(String eventName, String path, Object json) {
        send(eventName, path, "application/json; charset=utf-8", String.valueOf(json));
    }

    public void Post(String eventName, String path, Map<?, ?> fields) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> e : fields.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        send(eventName, path, "application/x-www-form-urlencoded", sb.toString());
    }

    private void send(String eventName, final String path, final String contentType, final String body) {
        final String prefix = eventName.toLowerCase(BA.cul);
        final String base = builder.baseUrl;
        new Thread(() -> {
            try {
                String url = base.endsWith("/") && path.startsWith("/") ? base + path.substring(1) : base + path;
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setUseCaches(builder.cache);
                c.setConnectTimeout(10000);
                c.setReadTimeout(20000);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = c.getResponseCode();
                if (code >= 400) throw new java.io.IOException("HTTP " + code + " " + c.getResponseMessage());
                ByteArrayOutputStream res = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) res.write(buf, 0, n);
                }
                final Amir_ResponseBody rb = new Amir_ResponseBody(res.toString("UTF-8"));
                BA.handler.post(() -> {
                    ba.raiseEvent(null, prefix + "_onnext", rb);
                    ba.raiseEvent(null, prefix + "_oncompleted");
                });
            } catch (final Exception e) {
                BA.handler.post(() -> ba.raiseEvent(null, prefix + "_onerror", String.valueOf(e)));
            }
        }).start();
    }
}
