/*
 * Loads the gift catalogue from the server into a four-column grid at the bottom of the screen and
 * lets the user highlight one gift. Sending posts a request for one of that gift to the first
 * recipient in "SendList". The gift list and the selected index are shared state: the adapter
 * reads both and writes the index on a tap, while the fetch callback rewrites the list and send()
 * reads both. On success the callback receives the gift, count and recipient, and the sheet
 * closes; any other result only shows the server's message.
 */
package com.britevan.commonview.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.commonview.R;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift sheet for the recipients in args "SendList" (the first one receives). The gifts come from
 * the server; sending one spends the sender's coins on the server, so a short balance (code 3) only
 * shows the message. A sent gift is reported to the SendGiftSuccessCallBack.
 */
public class SendGiftDialogFragment extends DialogFragment {

    /**
     * Optional. If it is not set, a successful send is not reported anywhere.
     */
    private SendGiftSuccessCallBack sendGiftSuccessCallBack;
    /**
     * The only recipient used. It is null when the argument list is missing or empty, and then
     * send() returns without a request.
     */
    private SendGiftPeopleBean taggerUser;
    private final List<NobLiveGift> gifts = new ArrayList<>();
    /**
     * Position in gifts of the highlighted gift, or -1 for none.
     */
    private int selected = -1;
    private RecyclerView rvGift;
    private TextView tvGiftEmpty;

    public void setSendGiftSuccessCallBack(SendGiftSuccessCallBack sendGiftSuccessCallBack) {
        this.sendGiftSuccessCallBack = sendGiftSuccessCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_send_gift, container, false);
        ArrayList<SendGiftPeopleBean> list = getArguments() == null ? null
                : getArguments().<SendGiftPeopleBean>getParcelableArrayList("SendList");
        // Only the first entry is used; any further recipients in the list are ignored.
        taggerUser = list == null || list.isEmpty() ? null : list.get(0);
        ((TextView) view.findViewById(R.id.tvGiftTo)).setText(taggerUser == null ? "" : "送给 " + taggerUser.name);
        tvGiftEmpty = view.findViewById(R.id.tvGiftEmpty);
        rvGift = view.findViewById(R.id.rvGift);
        // Four gifts per row.
        rvGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvGift.setAdapter(new GiftAdapter());
        view.findViewById(R.id.tvGiftSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips rapid repeat taps so one press does not fire the send request twice.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                send();
            }
        });
        // The fetch starts on each view creation, and the grid stays empty until the reply
        // arrives.
        getGiftList();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the window to the screen width and pins it to the bottom. This is done in
        // onStart, when the dialog and its window exist.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    private void getGiftList() {
        HttpClient.getInstance().postArr("NobLiveGift/getGiftList", null, NobLiveGift.class, new HttpApiCallBackArr<NobLiveGift>() {
            @Override
            public void onHttpRet(int code, String msg, List<NobLiveGift> arr) {
                // The reply can arrive after the view is destroyed; the field views would then
                // belong to a dead layout, so the reply is ignored.
                if (getView() == null) return;
                gifts.clear();
                // A code other than 1 or a null array leaves the list empty, which shows the empty
                // hint.
                if (code == 1 && arr != null) gifts.addAll(arr);
                rvGift.getAdapter().notifyDataSetChanged();
                tvGiftEmpty.setVisibility(gifts.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void send() {
        // The upper-bound check also catches an index left from a longer list or a -1 from a cell
        // that had no adapter position.
        if (selected < 0 || selected >= gifts.size()) {
            ToastUtil.show("请选择礼物");
            return;
        }
        if (taggerUser == null) return;
        final NobLiveGift gift = gifts.get(selected);
        // Each send is always for one unit of the gift.
        final int count = 1;
        HttpClient.getInstance().post("NobLiveGift/sendGift",
                HttpClient.params("giftId", gift.id, "count", count, "toUid", taggerUser.taggerUserId),
                HttpNone.class, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        // Code 1 means the gift was sent. Every other code shows msg and keeps the
                        // sheet open so the user can retry.
                        if (code == 1) {
                            if (sendGiftSuccessCallBack != null) {
                                sendGiftSuccessCallBack.onSuccess(gift, count, taggerUser);
                            }
                            // Dismisses only while the dialog still exists, since the reply can
                            // arrive after the sheet has closed.
                            if (getDialog() != null) dismiss();
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
    }

    public interface SendGiftSuccessCallBack {
        void onSuccess(NobLiveGift gift, int count, SendGiftPeopleBean taggerUser);
    }

    private class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Vh> {
        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_gift, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Vh holder, int position) {
            // Every bind sets both the selected state and the tint, because recycled cells would
            // otherwise keep an old highlight.
            NobLiveGift gift = gifts.get(position);
            ImageLoader.display(gift.gifticon, holder.ivGift);
            holder.tvGiftName.setText(gift.giftname);
            holder.tvGiftPrice.setText(gift.needcoin + "金币");
            holder.itemView.setSelected(position == selected);
            holder.itemView.setBackgroundColor(position == selected ? 0x33FF6A8D : 0x00000000);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the cell's current position rather than the one
                    // captured at bind time. The full refresh then repaints both the old and the
                    // new highlight.
                    selected = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            ImageView ivGift;
            TextView tvGiftName, tvGiftPrice;

            Vh(View itemView) {
                super(itemView);
                ivGift = itemView.findViewById(R.id.ivGift);
                tvGiftName = itemView.findViewById(R.id.tvGiftName);
                tvGiftPrice = itemView.findViewById(R.id.tvGiftPrice);
            }
        }
    }
}
