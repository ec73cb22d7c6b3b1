/*
 * Shows a price picker built from two Bundle arguments whose keys the subclass supplies: a list of
 * PayCallPriceVO entries, each shown as one clickable row, and the current coin amount, whose
 * matching row starts highlighted. Subclasses also give the title and the unit suffix. They
 * receive the chosen entry's id and coin through onConfirm after the dialog is dismissed. The
 * selection lives in one field that the row clicks, the preselect step and the confirm button
 * share.
 */
package com.britevan.commonview.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britevan.base.utils.SpUtil;
import com.britevan.busooolive.modelvo.PayCallPriceVO;
import com.britevan.commonview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格选择弹窗：参数中的价格列表每项一行，默认选中当前价格，确定时回调所选价格的 id 与金额
 */
public abstract class BasePriceDialog extends DialogFragment {

    /**
     * The entry behind the highlighted row. It stays null until a row is clicked or matches the
     * current price, and while it is null the confirm button does nothing.
     */
    private PayCallPriceVO mSelected;

    /** The title, the key of the current price, the key of the price list and the unit. */
    protected abstract String title();

    protected abstract String coinKey();

    protected abstract String listKey();

    protected abstract String unit();

    /**
     * Called with the selected entry's id and coin, after dismiss() has already run.
     */
    protected abstract void onConfirm(long priceId, double price);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_anchor_common, container, false);
        // Missing arguments are treated as an empty Bundle, so the current amount reads as 0 and
        // the list as null, leaving no rows.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title());
        view.findViewById(R.id.tvContent).setVisibility(View.GONE);
        LinearLayout layoutItems = view.findViewById(R.id.layoutItems);
        double current = args.getDouble(coinKey());
        List<PayCallPriceVO> list = args.getParcelableArrayList(listKey());
        List<TextView> rows = new ArrayList<>();
        if (list != null) {
            for (PayCallPriceVO price : list) {
                // Each row's text is the coin, then the coin unit from SpUtil, then unit(). The
                // tag carries the entry back to select().
                TextView tv = (TextView) inflater.inflate(R.layout.item_anchor_dialog_option, layoutItems, false);
                tv.setText(price.coin + SpUtil.getInstance().getCoinUnit() + unit());
                tv.setTag(price);
                tv.setOnClickListener(v -> select(rows, tv));
                rows.add(tv);
                layoutItems.addView(tv);
                // Preselection uses exact equality with the current amount. If several entries
                // match, the last one ends up highlighted, because each select() call repaints
                // every row added so far.
                if (price.coin == current) select(rows, tv);
            }
        }
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // A confirm tap with nothing selected keeps the dialog open.
            if (mSelected == null) return;
            dismiss();
            onConfirm(mSelected.id, mSelected.coin);
        });
        return view;
    }

    /**
     * Tints only the given row and clears the rest, then records that row's tagged entry as the
     * selection.
     */
    private void select(List<TextView> rows, TextView row) {
        for (TextView tv : rows) {
            tv.setBackgroundColor(tv == row ? Color.parseColor("#E6E7FF") : Color.TRANSPARENT);
        }
        mSelected = (PayCallPriceVO) row.getTag();
    }
}
