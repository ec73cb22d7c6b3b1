/*
 * Adds nothing to IPreprocessorImp except a static saveSnapshot that forwards to it, arming the
 * same shared snapshot flag.
 */
package com.britevan.livecloud.agora.framework;

import android.content.Context;

public class TiPreprocessor extends IPreprocessorImp {
    public TiPreprocessor(Context context) {
        super(context);
    }

    public static void saveSnapshot(String picName) {
        IPreprocessorImp.saveSnapshot(picName);
    }
}
