/*
 * Shows a list of questions that can be claimed and handles the claim flow for each row.
 * `setData`, `clear` and `remove` change the backing list and tell the RecyclerView what changed.
 * Each row shows the question content and its coin amount, and its button background cycles
 * through four colors. Tapping the button removes the row, shows the shared loading dialog and
 * opens a confirm dialog. Confirming calls `HttpApiAppSvip.robQuestionExe`, which either routes to
 * the reply screen with the returned detail or shows a toast with the server message.
 */
package com.britevan.main.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class RobQuestionAdapter extends RecyclerView.Adapter<RobQuestionAdapter.Holder> {
    private FragmentActivity mContext;
    /**
     * Backing rows for the adapter; every mutator below changes it first and then sends the
     * matching RecyclerView notification.
     */
    List<QuestionDoDetail> list;
    ProcessResultUtil mProcessResultUtil;

    /**
     * One loading dialog, built once in the constructor and shared by all rows; a tap shows it,
     * and a cancel or the HTTP callback dismisses it.
     */
    private Dialog mLoading;

    public RobQuestionAdapter(FragmentActivity activity) {
        this.mContext = activity;
        list = new ArrayList<>();
        mProcessResultUtil = new ProcessResultUtil(mContext);
        mLoading = DialogLoadingUtil.loadingDialog(mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, "玩命抢单中。。。");
    }

    /**
     * Replaces the whole list with questions.
     */
    public void setData(List<QuestionDoDetail> questions) {
        // Old rows are reported as removed before the new ones are reported as inserted, so the
        // view sees both steps. For example, 3 old and 5 new rows give remove(0, 3) then insert(0,
        // 5); the remove is skipped when the list was empty.
        int old = this.list.size();
        this.list.clear();
        if (old != 0) {
            notifyItemRangeRemoved(0, old);
        }
        this.list.addAll(questions);
        notifyItemRangeInserted(0, this.list.size());
    }

    public void clear() {
        int old = list.size();
        list.clear();
        if (old != 0) {
            notifyItemRangeRemoved(0, old);
        }
    }

    /**
     * The position must lie in 0..size-1, or `List.remove` throws `IndexOutOfBoundsException`;
     * `notifyDataSetChanged` then rebinds every row with its shifted position.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(com.britevan.main.R.layout.item_rob_question, parent, false));
    }

    /**
     * Left empty because the three-argument overload below is overridden and does all the binding.
     */
    @Override
    public void onBindViewHolder(Holder h, int pos) {
    }

    @Override
    public void onBindViewHolder(final Holder h, final int pos, List<Object> payloads) {
        // Only the first payload is read, and a non-null one skips all binding, so a partial
        // update leaves the row's views as they are.
        Object tag = null;
        if (payloads.size() > 0) {
            tag = payloads.get(0);
        }
        final QuestionDoDetail question = list.get(pos);
        if (tag == null) {
            // Backgrounds repeat every four rows; for example, position 5 gives 5 % 4 = 1, which
            // is the second color.
            int index = pos % 4;
            if (index == 0) {
                h.robCahtTv.setBackgroundResource(com.britevan.main.R.drawable.bg_fristlove_color1);
            } else if (index == 1) {
                h.robCahtTv.setBackgroundResource(com.britevan.main.R.drawable.bg_fristlove_color2);
            } else if (index == 2) {
                h.robCahtTv.setBackgroundResource(com.britevan.main.R.drawable.bg_fristlove_color3);
            } else if (index == 3) {
                h.robCahtTv.setBackgroundResource(com.britevan.main.R.drawable.bg_fristlove_color4);
            }
            h.callTypeTv.setText(question.content);
            h.callPicTv.setText(StringUtil.toInteger(question.coin));
            // The listener captures `pos` and `question` as they were at bind time.
            h.robCahtTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // The row leaves the list before the dialog appears; the
                    // `notifyDataSetChanged` inside `remove` gives the rows after it new positions
                    // and colors.
                    remove(pos);
                    mLoading.show();
                    DialogTipUtil.showDialog(mContext, "快问信息", question.content, "", "确认抢单",
                            new DialogTipUtil.DialogTipCallback() {
                                @Override
                                public void onConfirmClick() {
                                    // Runs only on confirm, and the loading dialog stays up until
                                    // the callback.
                                    HttpApiAppSvip.robQuestionExe(question.id, new HttpApiCallBack<QuestionDoDetail>() {
                                        @Override
                                        public void onHttpRet(int code, String msg, QuestionDoDetail beans) {
                                            mLoading.dismiss();
                                            // A code of 1 with a non-null result means success;
                                            // the reply screen gets position -1 and the returned
                                            // detail as the parcelable "beans".
                                            if (code == 1 && beans != null) {
                                                ARouter.getInstance()
                                                        .build("/KlcVideoCommon/QuestionReplyActivity")
                                                        .withInt("position", -1)
                                                        .withParcelable("beans", beans)
                                                        .navigation();
                                            } else {
                                                ToastUtil.show(msg);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onCancelClick() {
                                    mLoading.dismiss();
                                }
                            });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        RoundedImageView avatarIv;
        TextView callTypeTv;
        TextView callPicTv;
        TextView robCahtTv;

        public Holder(View view) {
            super(view);

            avatarIv = view.findViewById(com.britevan.main.R.id.avatarIv);
            callTypeTv = view.findViewById(com.britevan.main.R.id.callTypeTv);
            callPicTv = view.findViewById(com.britevan.main.R.id.callPicTv);
            robCahtTv = view.findViewById(com.britevan.main.R.id.robCahtTv);
        }
    }
}
