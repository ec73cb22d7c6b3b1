/*
 * Part of the backend stand-in (see BackendServer): the calls of upload tokens and stored files.
 * It also stands in for the cloud storage (Qiniu) the app uploads to: a form upload at /upload
 * (multipart token, key, file, as Qiniu's SDK sends it) stores the file, and GET /files/<key>
 * serves it back, so cloudDomain is url() + "/files/" and the upload host url() + "/upload".
 */
package standin.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class CloudApi {

    static final String BUCKET = "standin";
    private static final long TOKEN_SECONDS = 3600;

    static void register(BackendServer s) throws IOException {
        byte[] secret = new byte[20];
        new SecureRandom().nextBytes(secret);

        // Deletes the stored object of the key (a bare key or its URL) and answers a fresh upload token.
        s.api("CloudConfig/deleteByKey", c -> {
            if (c.user == null) return Reply.notSignedIn();
            String key = key(c.args.getString("key"));
            if (!key.isEmpty()) {
                c.store().table("cloudFiles").removeIf(f -> key.equals(f.getString("key")));
            }
            JSONObject value = new JSONObject();
            value.put("value", token(secret));
            return Reply.ok("成功", value);
        });

        // Marks the stored object to be deleted after the given number of days.
        s.api("CloudConfig/setDeleteAfterDays", c -> {
            if (c.user == null) return Reply.notSignedIn();
            JSONObject file = c.store().first("cloudFiles", f -> key(c.args.getString("key")).equals(f.getString("key")));
            int days = c.args.getIntValue("days");
            if (file == null || days <= 0) return Reply.fail(0, "文件不存在");
            file.put("deleteAt", System.currentTimeMillis() + days * 86400000L);
            return Reply.ok("成功");
        });

        s.raw("/upload", (ex, body) -> upload(s, secret, ex, body));
        s.raw("/files/", (ex, body) -> {
            String key = ex.getRequestURI().getPath().substring("/files/".length());
            JSONObject file = s.store.first("cloudFiles", f -> key.equals(f.getString("key"))
                    && (!f.containsKey("deleteAt") || f.getLongValue("deleteAt") > System.currentTimeMillis()));
            if (file == null) {
                BackendServer.send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            } else {
                BackendServer.send(ex, 200, file.getString("mimeType"), (byte[]) file.get("data"));
            }
        });
    }

    /** The key of a stored object given as the key itself or as its URL (cloudDomain + key). */
    static String key(String keyOrUrl) {
        if (keyOrUrl == null) return "";
        return keyOrUrl.substring(keyOrUrl.lastIndexOf('/') + 1);
    }

    /** An upload token in Qiniu's form: accessKey:sign:base64(policy), the policy naming scope and deadline. */
    private static String token(byte[] secret) throws Exception {
        JSONObject policy = new JSONObject(true);
        policy.put("scope", BUCKET);
        policy.put("deadline", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        String encoded = b64(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        return "standin:" + b64(sign(secret, encoded)) + ":" + encoded;
    }

    private static byte[] sign(byte[] secret, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private static void upload(BackendServer s, byte[] secret, HttpExchange ex, byte[] body) throws IOException {
        int status = 200;
        JSONObject reply = new JSONObject(true);
        try {
            Map<String, Part> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
            Part token = parts.get("token");
            Part file = parts.get("file");
            String error = token == null ? "no token" : checkToken(secret, token.text());
            if (error == null && file == null) error = "file is empty";
            if (error != null) {
                status = 401;
                reply.put("error", error);
            } else {
                // Qiniu's hash is its etag, a URL-safe Base64 string derived from the SHA-1. This
                // stub uses the plain hex SHA-1 instead, so the hash here, and the key used when
                // none is sent, differ from what Qiniu would answer for the same file.
                String hash = hex(MessageDigest.getInstance("SHA-1").digest(file.data));
                Part keyPart = parts.get("key");
                String key = keyPart != null ? keyPart.text() : hash;
                synchronized (s.store) {
                    // Any file already stored under the key is replaced. Qiniu differs when the
                    // scope names only the bucket, as this token's does: it refuses to overwrite
                    // an existing key that holds different content.
                    s.store.table("cloudFiles").removeIf(f -> key.equals(f.getString("key")));
                    JSONObject row = new JSONObject();
                    row.put("key", key);
                    row.put("hash", hash);
                    row.put("data", file.data);
                    row.put("mimeType", file.type == null ? "application/octet-stream" : file.type);
                    s.store.insert("cloudFiles", row);
                }
                reply.put("key", key);
                reply.put("hash", hash);
            }
        } catch (Exception e) {
            status = 400;
            reply.put("error", String.valueOf(e));
        }
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        BackendServer.send(ex, status, "application/json", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** Null when the token is one this server signed and has not expired, else the error. */
    private static String checkToken(byte[] secret, String token) throws Exception {
        String[] parts = token.split(":");
        // Only the signature and, below, the deadline are checked. The access key before the first
        // colon and the policy's scope are never read, whereas Qiniu rejects a token whose access
        // key or scope does not match.
        if (parts.length != 3 || !MessageDigest.isEqual(Base64.getUrlDecoder().decode(parts[1]), sign(secret, parts[2]))) {
            return "bad token";
        }
        JSONObject policy = JSONObject.parseObject(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8));
        return policy.getLongValue("deadline") < System.currentTimeMillis() / 1000 ? "expired token" : null;
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static final class Part {
        String type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = contentType.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(line);
                    if (m.find()) name = m.group(1);
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) parts.put(name, part);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
