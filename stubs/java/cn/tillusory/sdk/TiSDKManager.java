/*
 * Stand-in for the Tillusory beauty SDK (cn.tillusory), which is not served. No GL runs here:
 * renderOESTexture hands back a texture id for the rendered 2D texture (one per source texture)
 * and counts the frames it rendered; destroy frees them and the next render starts over.
 */
package cn.tillusory.sdk;

import cn.tillusory.sdk.bean.TiRotation;

import java.util.HashMap;
import java.util.Map;

public class TiSDKManager {
    private static final TiSDKManager sInstance = new TiSDKManager();

    private final Map<Integer, Integer> outputs = new HashMap<>();
    private int nextTexture = 10000;
    private int rendered;

    public static TiSDKManager getInstance() {
        return sInstance;
    }

    public synchronized int renderOESTexture(int oesTextureId, int width, int height, TiRotation rotation, boolean isMirror) {
        if (oesTextureId <= 0 || width <= 0 || height <= 0) {
            return oesTextureId;
        }
        rendered++;
        Integer out = outputs.get(oesTextureId);
        if (out == null) {
            out = nextTexture++;
            outputs.put(oesTextureId, out);
        }
        return out;
    }

    public synchronized void destroy() {
        outputs.clear();
        rendered = 0;
    }

    public synchronized int getRenderedFrames() {
        return rendered;
    }
}
