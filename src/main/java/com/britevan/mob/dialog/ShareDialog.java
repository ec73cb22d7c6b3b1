/*
 * Bottom share sheet with two rows of tappable entries. The first row is always the four
 * platforms, with fixed ids 1 to 4. The second row is built from the caller's ShareDialogBean list
 * in the arguments and hidden when empty. Every entry is made by addItem, which closes the sheet
 * and passes the entry's id to the listener. Because both rows report through the same
 * onItemClick(long), a caller's entry whose id is 1 to 4 cannot be told apart from a platform.
 */
package com.britevan.mob.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britevan.mob.R;
import com.britevan.mob.bean.ShareDialogBean;

import java.util.ArrayList;

/**
 * Bottom share sheet: the platforms (1 QQ, 2 QQ空间, 3 微信, 4 朋友圈) in the first row and the
 * caller's entries (args "SHARE_DIALOG_OTHER_BEANS") in the second. A tap reports the entry's id
 * and closes the sheet.
 */
public class ShareDialog extends DialogFragment {

    /**
     * Optional; with no listener a tap only closes the sheet.
     */
    private ShareDialogListener shareDialogListener;

    public void setShareDialogListener(ShareDialogListener shareDialogListener) {
        this.shareDialogListener = shareDialogListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        LinearLayout layoutPlatform = view.findViewById(R.id.layoutSharePlatform);
        LinearLayout layoutOther = view.findViewById(R.id.layoutShareOther);
        addItem(inflater, layoutPlatform, 1, R.mipmap.icon_share_qq, "QQ");
        addItem(inflater, layoutPlatform, 2, R.mipmap.icon_share_qzone, "QQ空间");
        addItem(inflater, layoutPlatform, 3, R.mipmap.icon_share_wx, "微信");
        addItem(inflater, layoutPlatform, 4, R.mipmap.icon_share_wchat, "朋友圈");
        // Arguments may be absent; then beans is null and the second row stays empty.
        ArrayList<ShareDialogBean> beans = getArguments() == null ? null
                : getArguments().<ShareDialogBean>getParcelableArrayList("SHARE_DIALOG_OTHER_BEANS");
        if (beans != null) {
            for (ShareDialogBean bean : beans) {
                addItem(inflater, layoutOther, bean.id, bean.src, bean.text);
            }
        }
        // Hidden for null or empty lists, so no blank row is left above the cancel button.
        layoutOther.setVisibility(beans == null || beans.isEmpty() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tvShareCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * id is final so the click listener can capture it. src goes in the top drawable slot and the
     * other sides get 0, meaning no drawable.
     */
    private void addItem(LayoutInflater inflater, LinearLayout parent, final long id, int src, String text) {
        TextView item = (TextView) inflater.inflate(R.layout.item_share_dialog, parent, false);
        item.setText(text);
        item.setCompoundDrawablesWithIntrinsicBounds(0, src, 0, 0);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first, so the listener's work starts while the sheet is closing.
                dismiss();
                if (shareDialogListener != null) shareDialogListener.onItemClick(id);
            }
        });
        parent.addView(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so the window changes are
        // skipped then.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Width and gravity are set in onStart because the dialog window exists only by then;
            // this docks the sheet full width at the bottom.
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public interface ShareDialogListener {
        void onItemClick(long id);
    }
}
