/*
 * Adds nothing to TiPreprocessor except a static saveSnapshot that forwards to the parent's,
 * arming the same shared snapshot.
 */
package com.britevan.livecloud.agora.framework;

import android.content.Context;

public class KlcTiPreprocessor extends TiPreprocessor {
    public KlcTiPreprocessor(Context context) {
        super(context);
    }

    public static void saveSnapshot(String picName) {
        TiPreprocessor.saveSnapshot(picName);
    }
}
