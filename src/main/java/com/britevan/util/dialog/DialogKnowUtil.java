/*
 * Shows a notice with one confirm button and returns it already showing. The user can leave it
 * only through that button, which dismisses it and then runs the optional callback.
 */
package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.britevan.util.R;

/** A notice with one "知道了" button; the callback may be null. */
public class DialogKnowUtil {

    public static Dialog showKnowDialog(Context context, String content, final DialogKnowCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(R.layout.dialog_know);
        // With back and outside taps disabled, a confirm tap is the only way the dialog closes on
        // its own.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.content)).setText(content);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, so the callback runs with it already gone.
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirmClick();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    public interface DialogKnowCallback {

        void onConfirmClick();
    }
}
