/* Part of the backend stand-in (see BackendServer): the in-memory store, seeded from standin/seed.json. */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Long> ids = new HashMap<>();
    /** The server's time, which deadlines are kept by; tests may move it. */
    public Clock clock = Clock.systemUTC();

    static Store seeded() throws IOException {
        Store store = new Store();
        store.seed("/standin/seed.json");
        return store;
    }

    /** Adds the rows of a seed file: {"table": [rows], ...}. */
    public synchronized void seed(String resource) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String name : seed.keySet()) {
                JSONArray rows = seed.getJSONArray(name);
                for (int i = 0; i < rows.size(); i++) {
                    insert(name, rows.getJSONObject(i));
                }
            }
        }
    }

    /** The rows of a table, in insertion order; a missing table is empty. */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row, giving it the next "id" when it has none. */
    public synchronized JSONObject insert(String name, JSONObject row) {
        long id = row.containsKey("id") ? row.getLongValue("id") : ids.getOrDefault(name, 0L) + 1;
        row.putIfAbsent("id", id);
        ids.put(name, Math.max(id, ids.getOrDefault(name, 0L)));
        table(name).add(row);
        return row;
    }

    public synchronized List<JSONObject> where(String name, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(name)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    public synchronized JSONObject first(String name, Predicate<JSONObject> test) {
        for (JSONObject row : table(name)) {
            if (test.test(row)) return row;
        }
        return null;
    }

    public JSONObject user(long uid) {
        return first("users", u -> u.getLongValue("uid") == uid);
    }

    JSONObject signedIn(String uid, String token) {
        if (uid == null || token == null || token.isEmpty()) return null;
        JSONObject u = first("users", r -> String.valueOf(r.getLongValue("uid")).equals(uid));
        return u != null && token.equals(u.getString("token")) ? u : null;
    }
}
