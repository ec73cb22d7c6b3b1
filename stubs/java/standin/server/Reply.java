/* Part of the backend stand-in (see BackendServer): the reply envelope of the app's API. */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Reply {
    public static final int OK = 1;
    public static final int NOT_CERTIFIED = 2;
    public static final int NO_BALANCE = 3;
    public static final int NOT_SIGNED_IN = 700;

    private final JSONObject json = new JSONObject(true);

    private Reply(int code, String msg) {
        json.put("code", code);
        json.put("msg", msg);
    }

    public static Reply ok(String msg) {
        return new Reply(OK, msg);
    }

    public static Reply ok(String msg, Object obj) {
        Reply r = new Reply(OK, msg);
        r.json.put("retObj", obj);
        return r;
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg);
    }

    public static Reply notSignedIn() {
        return fail(NOT_SIGNED_IN, "请先登录");
    }

    public static Reply arr(List<?> list) {
        Reply r = new Reply(OK, "成功");
        r.json.put("retArr", list);
        return r;
    }

    /** Page pageIndex (from 1) of pageSize rows of the whole list. */
    public static Reply page(List<?> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            rows.add(all.get(i));
        }
        Reply r = arr(rows);
        r.json.put("pageIndex", pageIndex);
        r.json.put("pageSize", pageSize);
        r.json.put("outTotalCount", all.size());
        r.json.put("outTotalPage", pageSize <= 0 ? 0 : (all.size() + pageSize - 1) / pageSize);
        return r;
    }

    String toJson() {
        return JSON.toJSONString(json);
    }
}
