/*
 * Builds a dialog from the dialog_array layout, stretches its window to full width at the bottom,
 * then inflates one row per resource id into the container, in array order. Every row and the
 * separate cancel button close the dialog, and only a row click calls back. The dialog is returned
 * already showing.
 */
package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.util.R;

/**
 * A menu at the bottom of the screen, one row per string resource; a tap on a row closes it and
 * gives the row's text and its string resource id to the callback.
 */
public class DialogArrayUtil {

    public static Dialog showStringArrayDialog(Context context, Integer[] stringResIds, final StringArrayDialogCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(R.layout.dialog_array);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // getWindow can return null; the dialog then keeps its default size and position.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        LinearLayout container = dialog.findViewById(R.id.container);
        LayoutInflater inflater = LayoutInflater.from(context);
        // An empty array leaves only the cancel button under the container.
        for (final Integer resId : stringResIds) {
            // The container is passed as parent so the row's layout attributes resolve, but it is
            // not attached here. The cast needs the item layout's root to be a TextView.
            final TextView row = (TextView) inflater.inflate(R.layout.dialog_array_item, container, false);
            row.setText(resId);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is dismissed before the callback runs, so a callback that opens
                    // another dialog does so after this one is gone.
                    dialog.dismiss();
                    if (callback != null) {
                        // The text handed back is what the row shows, the string that resId
                        // resolves to.
                        callback.onItemClick(row.getText().toString(), resId);
                    }
                }
            });
            // MATCH_PARENT width makes the whole width of the row tappable.
            container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Cancel only closes the dialog and never reaches the callback; back and an outside tap do
        // the same.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    public interface StringArrayDialogCallback {

        void onItemClick(String text, int stringResId);
    }
}
