// Stand-in for the app's server (not rebuilt): a small HTTP server on 127.0.0.1 that answers the
// app's /fa/api/ calls from the data file beside it (users, courses with teacher, quiz and survey
// questions, sales) and from what it is sent. It keeps what it is sent (new users, exam and survey
// results, error reports) and prints one line a request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** The data file: tab-separated rows, see its header. */
    public static final Path DATA = Path.of("stubs", "server", "data.tsv");

    final List<String[]> users = new ArrayList<>(), courses = new ArrayList<>(), questions = new ArrayList<>(),
            sales = new ArrayList<>();
    public final List<String> results = new ArrayList<>(), errors = new ArrayList<>();
    private HttpServer http;

    public StubServer(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            switch (f[0]) {
                case "user": users.add(f); break;
                case "course": courses.add(f); break;
                case "quiz": case "ques": questions.add(f); break;
                case "sale": sales.add(f); break;
                default: throw new IOException("Unknown row in " + data + ": " + line);
            }
        }
    }

    /** Starts on the given port (0 for any free one) and returns the base URL the app should use. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/fa/api/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String call = ex.getRequestURI().getPath().substring("/fa/api/".length());
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String answer;
        synchronized (this) {
            answer = answer(call, q);
        }
        System.out.println("[server] " + call + " " + q + " -> " + (answer.length() > 80 ? answer.substring(0, 80) + "..." : answer));
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(answer.equals("404") ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> m = new HashMap<>();
        if (query == null || query.isEmpty() || query.startsWith("{")) return m;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    String answer(String call, Map<String, String> q) {
        String userId = q.getOrDefault("userId", ""), cId = q.getOrDefault("cId", "");
        switch (call) {
            case "login": return login(q.getOrDefault("mobile", "").trim());
            case "courselist": return courseList();
            case "coursecontent": return course(cId) == null ? "0" : content(cId);
            case "nazarsanji": return saveResult(userId, cId, q);
            case "teachercourselist": return teacherCourses(userId);
            case "teachercoursereport": return report(userId, cId);
            case "saveerror":
                errors.add(userId + ": " + q.get("errorContent"));
                return "1";
            default: return "404";
        }
    }

    private String login(String mobile) {
        if (mobile.isEmpty()) return "0";
        for (String[] u : users) if (u[2].equals(mobile)) return u[1];
        String id = String.valueOf(users.stream().mapToInt(u -> Integer.parseInt(u[1])).max().orElse(0) + 1);
        users.add(new String[]{"user", id, mobile, mobile});
        return id;
    }

    private String[] user(String id) {
        for (String[] u : users) if (u[1].equals(id)) return u;
        return null;
    }

    // course row: course, id, teacherId, enableLink, onlyStream, intPrice, orgPrice, duration, image, name, text
    private String[] course(String id) {
        for (String[] c : courses) if (c[1].equals(id)) return c;
        return null;
    }

    private String courseList() {
        StringBuilder sb = new StringBuilder("[");
        for (String[] c : courses) {
            if (sb.length() > 1) sb.append(',');
            sb.append("{\"coursesId\":").append(c[1]).append(",\"coursesName\":").append(s(c[9]))
                    .append(",\"image\":").append(s(c[8])).append(",\"teachersName\":").append(s(user(c[2])[3]))
                    .append(",\"duration\":").append(s(c[7])).append(",\"coursePrice\":").append(s(c[5]))
                    .append(",\"intPrice\":").append(c[5]).append(",\"orgPrice\":").append(c[6])
                    .append(",\"typePrice\":").append(s("تومان")).append(",\"enableLink\":").append(s(c[3]))
                    .append(",\"onlyStream\":").append(c[4]).append('}');
        }
        return sb.append(']').toString();
    }

    // question row: quiz|ques, courseId, questionId, question, answer 0 (the correct one), answer 1, ...
    private String content(String cId) {
        StringBuilder sb = new StringBuilder("{");
        for (String kind : new String[]{"quiz", "ques"}) {
            sb.append(kind.equals("quiz") ? "\"quiz\":[" : ",\"ques\":[");
            boolean first = true;
            for (String[] r : questions) {
                if (!r[0].equals(kind) || !r[1].equals(cId)) continue;
                sb.append(first ? "" : ",").append("{\"questionId\":").append(r[2]).append(",\"question\":").append(s(r[3])).append(",\"answers\":[");
                for (int i = 4; i < r.length; i++) sb.append(i > 4 ? "," : "").append(s(r[i]));
                sb.append("]}");
                first = false;
            }
            sb.append(']');
        }
        return sb.append('}').toString();
    }

    private String saveResult(String userId, String cId, Map<String, String> q) {
        String result = q.getOrDefault("result", "");
        if (user(userId) == null || course(cId) == null || !result.matches("(\\d+\\*\\d+@)+")) return "0";
        String kind = "1".equals(q.get("isNazar")) ? "survey" : "exam rate=" + q.get("rate");
        results.add(kind + " user=" + userId + " course=" + cId + " result=" + result);
        return "1";
    }

    private String teacherCourses(String userId) {
        StringBuilder sb = new StringBuilder();
        for (String[] c : courses) {
            if (!c[2].equals(userId)) continue;
            sb.append(sb.length() == 0 ? "[" : ",").append("{\"cId\":").append(c[1]).append(",\"image\":").append(s(c[8]))
                    .append(",\"title\":").append(s(c[9])).append(",\"text\":").append(s(c[10]))
                    .append(",\"duration\":").append(s(c[7])).append('}');
        }
        return sb.length() == 0 ? "0" : sb.append(']').toString();
    }

    // sale row: sale, courseId, buyer's userId, date, price
    private String report(String userId, String cId) {
        String[] c = course(cId);
        StringBuilder sb = new StringBuilder();
        if (c != null && c[2].equals(userId)) {
            for (String[] r : sales) {
                if (!r[1].equals(cId)) continue;
                sb.append(sb.length() == 0 ? "[" : ",").append("{\"name\":").append(s(user(r[2])[3]))
                        .append(",\"date\":").append(s(r[3])).append(",\"price\":").append(r[4]).append('}');
            }
        }
        return sb.length() == 0 ? "0" : sb.append(']').toString();
    }

    private static String s(String v) {
        return "\"" + v.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
