/*
 * Shows a two-button dialog built from dialog_tip and returns it already showing. The title and
 * content views are hidden when their strings are empty, and the button labels are replaced only
 * when given. Each button dismisses the dialog, then calls its own callback method.
 */
package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.britevan.util.R;

/** A question with a cancel and a confirm button; an empty title or content is left out. */
public class DialogTipUtil {

    public static Dialog showDialog(Context context, String title, String content, DialogTipCallback callback) {
        // The empty button texts keep the layout's default labels.
        return showDialog(context, title, content, "", "", callback);
    }

    /** Empty button texts keep the default words 取消 / 确定. */
    public static Dialog showDialog(Context context, String title, String content, String cancelText,
                                    String confirmText, final DialogTipCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(R.layout.dialog_tip);
        // Back or an outside tap closes the dialog without calling either callback method.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        setText(dialog.findViewById(R.id.title), title);
        setText(dialog.findViewById(R.id.content), content);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialog.findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a callback that shows another dialog does
                // so after this one is gone.
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancelClick();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirmClick();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * A null or empty text hides the view with GONE, so it takes no space; otherwise the text is
     * set. The view is never made visible here, which works because each call builds a new dialog.
     */
    private static void setText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }

    public interface DialogTipCallback {

        void onConfirmClick();

        void onCancelClick();
    }
}
