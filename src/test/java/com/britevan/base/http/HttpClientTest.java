/*
 * Calls HttpClient against a local server and checks what reaches the callbacks. One endpoint is
 * posted three times: first it gives code 1 with a non-null body, then code 0 with the server's
 * message, and after the server stops, CODE_NETWORK_ERROR. A second test registers a paged
 * endpoint and checks the PageInfo fields and the returned item.
 */
package com.britevan.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.britevan.base.utils.SpUtil;
import com.britevan.libbas.model.HttpNone;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.BackendServer;
import standin.server.Reply;

/** The reply envelope as the callbacks get it: code 1, another code, no server; a page's fields. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void codesReachTheCallbackAsTheServerGaveThem() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        // Each callback's arguments are appended here, and await polls the list size because
        // replies arrive asynchronously.
        List<Object[]> rets = new ArrayList<>();
        HttpApiCallBack<HttpNone> cb = new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                rets.add(new Object[]{code, msg, data});
            }
        };
        HttpClient.getInstance().post("YunthModel/setFlashTime", HttpClient.params(), HttpNone.class, cb);
        TestBackend.await(() -> rets.size() == 1);
        assertEquals(1, rets.get(0)[0]);
        assertNotNull(rets.get(0)[2]);
        // the second flash within 30 minutes is refused with the server's code and message
        HttpClient.getInstance().post("YunthModel/setFlashTime", HttpClient.params(), HttpNone.class, cb);
        TestBackend.await(() -> rets.size() == 2);
        assertEquals(0, rets.get(1)[0]);
        assertEquals("放电中，每30分钟可免费放电一次", rets.get(1)[1]);

        // With the server stopped the request cannot connect, and the callback gets the client's
        // own network-error code.
        server.stop();
        HttpClient.getInstance().post("YunthModel/setFlashTime", HttpClient.params(), HttpNone.class, cb);
        TestBackend.await(() -> rets.size() == 3);
        assertEquals(HttpClient.CODE_NETWORK_ERROR, rets.get(2)[0]);
    }

    @Test
    public void pageRepliesCarryTheirPageFields() throws Exception {
        server = TestBackend.start();
        // Pages the users table by the request's page argument, with a page size of 1.
        server.api("Test/users", c -> Reply.page(c.store().table("users"), c.args.getIntValue("page"), 1));
        // This test does not sign in, so apiUrl is pointed at the server directly.
        SpUtil.getInstance().put("apiUrl", server.url());
        List<Object[]> rets = new ArrayList<>();
        HttpClient.getInstance().postPage("Test/users", HttpClient.params("page", 2), JSONObject.class,
                new HttpApiCallBackPageArr<JSONObject>() {
                    @Override
                    public void onHttpRet(int code, String msg, PageInfo pageInfo, List<JSONObject> arr) {
                        rets.add(new Object[]{code, pageInfo, arr});
                    }
                });
        TestBackend.await(() -> rets.size() == 1);
        PageInfo page = (PageInfo) rets.get(0)[1];
        // Page 2 with size 1 over two users gives 2 in total and 2 pages. The single item is the
        // second user, uid 10002.
        assertEquals(2, page.pageIndex);
        assertEquals(1, page.pageSize);
        assertEquals(2, page.outTotalCount);
        assertEquals(2, page.outTotalPage);
        assertEquals(10002L, ((List<JSONObject>) rets.get(0)[2]).get(0).getLongValue("uid"));
    }
}
