// Part of the backend stand-in (the app's server, which cannot be had here); see BackendServer and the README.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** One request: path, headers, query + form fields (names case-insensitive) and uploaded files. */
final class Req {
    static final class Upload {
        final String field, filename;
        final byte[] data;

        Upload(String field, String filename, byte[] data) {
            this.field = field;
            this.filename = filename;
            this.data = data;
        }
    }

    final HttpExchange ex;
    final String path, name;
    final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final List<Upload> files = new ArrayList<>();

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        path = ex.getRequestURI().getPath();
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        name = p.substring(p.lastIndexOf('/') + 1);
        form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim());
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    String header(String n) {
        return ex.getRequestHeaders().getFirst(n);
    }

    /** The first of the named fields that was sent (trimmed), or null. */
    String field(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null) return v.trim();
        }
        return null;
    }

    /** A field that must be non-empty; otherwise the request is refused with msg. */
    String need(String msg, String... names) {
        String v = field(names);
        if (v == null || v.isEmpty()) throw new Fail(400, msg);
        return v;
    }

    int intField(int def, String... names) {
        try {
            return Integer.parseInt(field(names));
        } catch (RuntimeException e) {
            return def;
        }
    }

    Double doubleField(String... names) {
        try {
            return Double.valueOf(field(names));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The last uploaded non-empty file under one of the names. */
    Upload file(String... names) {
        Upload found = null;
        for (Upload u : files) {
            if (u.data.length == 0) continue;
            for (String n : names) if (n.equalsIgnoreCase(u.field)) found = u;
        }
        return found;
    }

    private void form(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2 >= headEnd + 4 ? next - 2 : headEnd + 4; // drop the CRLF before the delimiter
            byte[] data = new byte[end - headEnd - 4];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String field = attr(head, "name"), filename = attr(head, "filename");
            if (field != null) {
                if (filename != null) files.add(new Upload(field, filename, data));
                else params.put(field, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        for (String piece : head.split(";|\r\n")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
