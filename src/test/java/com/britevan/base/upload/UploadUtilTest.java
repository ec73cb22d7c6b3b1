/*
 * Checks UploadUtil uploads against the local backend. token asks HttpCloudConfig.deleteByKey for
 * an upload token; an empty key serves a plain upload, and a file's URL also removes that file.
 * upload sends a file with that token, and get fetches the stored URL. Both helpers block on
 * TestBackend.await until their callback fills the shared got array, so they must run one at a
 * time.
 */
package com.britevan.base.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.baseLive.httpApi.HttpCloudConfig;
import com.britevan.libbas.model.SingleString;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UploadUtilTest {
    private BackendServer server;
    /**
     * got[0] holds the token answer and got[1] the upload result; each helper resets its slot to
     * null first so await sees only the new callback.
     */
    private final String[] got = new String[2];

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
    }

    @After
    public void stop() {
        server.stop();
    }

    private String token(String key) throws Exception {
        got[0] = null;
        HttpCloudConfig.deleteByKey(key, new HttpApiCallBack<SingleString>() {
            @Override
            public void onHttpRet(int code, String msg, SingleString data) {
                // Any code other than 1 becomes an empty string, which ends the await instead of
                // hanging and fails the caller's length check.
                got[0] = code == 1 ? data.value : "";
            }
        });
        TestBackend.await(() -> got[0] != null);
        return got[0];
    }

    private void upload(File file, String token) throws Exception {
        got[1] = null;
        UploadUtil.getInstance().upload(file, token, new CallbackInter() {
            @Override
            public void onSuccess(String url) {
                got[1] = url;
            }

            @Override
            public void onFailure() {
                got[1] = "failed";
            }
        });
        TestBackend.await(() -> got[1] != null);
    }

    private static int get(String url, byte[] expect) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // The body is compared only on a 200 and when expect is given; the 404 check passes null.
        if (conn.getResponseCode() == 200 && expect != null) {
            try (InputStream in = conn.getInputStream()) {
                assertArrayEquals(expect, in.readAllBytes());
            }
        }
        return conn.getResponseCode();
    }

    @Test
    public void tokenUploadStoresTheFileAtDomainPlusKeyAndDeleteByKeyRemovesIt() throws Exception {
        byte[] data = "头像".getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        Files.write(file.toPath(), data);

        // The returned URL must lie under the server's /files/ path and serve back exactly the
        // bytes written.
        upload(file, token(""));
        String url = got[1];
        assertTrue(url, url.startsWith(server.url() + "/files/"));
        assertEquals(200, get(url, data));

        // the old file's URL is what callers pass when they replace it
        assertTrue(token(url).length() > 0);
        assertEquals(404, get(url, null));
    }

    @Test
    public void uploadWithATokenTheServerDidNotSignFails() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // parts[2] is read, so the token has at least three colon-separated parts; appending x to
        // the second alters it, and the server must refuse the upload and add no row to
        // cloudFiles.
        String[] parts = token("").split(":");
        upload(file, parts[0] + ":" + parts[1] + "x:" + parts[2]);
        assertEquals("failed", got[1]);
        assertEquals(0, server.store.table("cloudFiles").size());
    }
}
