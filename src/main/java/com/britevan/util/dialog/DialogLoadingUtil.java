/*
 * Creates, without showing, a dialog from a style and a layout. The one-argument form fills in a
 * non-cancelable default with the text 加载中....
 */
package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.britevan.util.R;

/** Builds the "in progress" dialog; the caller shows and dismisses it. */
public class DialogLoadingUtil {

    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, R.style.dialog2, R.layout.dialog_loading, false, false, "加载中...");
    }

    public static Dialog loadingDialog(Context context, int style, int layoutRes, boolean cancelable,
                                       boolean canceledOnTouchOutside, String text) {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        TextView textView = dialog.findViewById(R.id.text);
        // A layout without R.id.text is allowed. An empty text keeps whatever the layout already
        // shows.
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        return dialog;
    }
}
