/*
 * Shows the questions the user is answering as RecyclerView rows built from QuestionDoDetail, each
 * with content, finish time, coin amount and a status label. setData replaces the rows, insertList
 * appends a page, and setReplyEnd sets one row's status to 1 and redraws. Tapping a row whose
 * status is 0 opens the reply screen with the row index and bean. Rows with any other status only
 * show a toast. The index the click passes as "position" uses the same numbering that setReplyEnd
 * reads from event.position.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.event.MeReplyEvent;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.main.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MeReplyQuestionsAdapter extends RecyclerView.Adapter<MeReplyQuestionsAdapter.MeReplyQuestionsViewHolder> {

    private Context mContext;
    /**
     * Created at declaration, so getItemCount and the other methods never see null; setData copies
     * elements into this list rather than keeping the caller's list.
     */
    private List<QuestionDoDetail> mList = new ArrayList<>();

    public MeReplyQuestionsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces all rows and redraws the whole list; a null argument leaves the adapter empty.
     */
    public void setData(List<QuestionDoDetail> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        MeReplyQuestionsAdapter.this.notifyDataSetChanged();
    }

    /**
     * Appends without redrawing existing rows: with 20 rows and 10 new ones,
     * notifyItemRangeInserted(20, 10) runs; a null or empty list changes nothing and notifies
     * nothing.
     */
    public void insertList(List<QuestionDoDetail> list) {
        if (list != null && list.size() > 0) {
            int before = this.mList.size();
            this.mList.addAll(list);
            notifyItemRangeInserted(before, list.size());
        }
    }

    /**
     * Marks the row at event.position as finished. A reply to a grabbed question has position -1
     * and marks no row. A null event still triggers a full refresh.
     */
    public void setReplyEnd(MeReplyEvent event) {
        if(event != null && event.position >= 0){
            // event.position must be below mList.size(), or get throws IndexOutOfBoundsException.
            mList.get(event.position).status = 1L;
        }
        MeReplyQuestionsAdapter.this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MeReplyQuestionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.me_reply_questions_item, null, false);
        return new MeReplyQuestionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeReplyQuestionsViewHolder holder, final int position) {
        QuestionDoDetail bean = mList.get(position);

        holder.tvcontent.setText(bean.content);
        holder.tvaddtime.setText(bean.finishTimeStr);
        holder.tvCoin.setText(StringUtil.toInteger(bean.coin));

        // Only status 0 shows the in-progress label; any other value, including the 1 set by
        // setReplyEnd, shows the finished label.
        if (bean.status == 0) {
            holder.tvstatus.setText("解答中");
        } else {
            holder.tvstatus.setText("解答完毕");
        }

        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes too soon after the previous one, so the reply screen is
                // not opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Reads the row again at tap time, using the position captured at bind, so a
                // status changed by setReplyEnd since binding is respected.
                QuestionDoDetail bean = mList.get(position);
                if(bean.status == 0){
                    ARouter.getInstance().build("/KlcVideoCommon/QuestionReplyActivity")
                            .withInt("position", position)
                            .withParcelable("beans", bean)
                            .navigation();
                }else{
                    ToastUtil.show("您已解答完毕");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MeReplyQuestionsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvcontent;
        public TextView tvaddtime;
        public LinearLayout llContent;
        public TextView tvstatus;
        public TextView tvCoin;

        public MeReplyQuestionsViewHolder(View itemView) {
            super(itemView);
            tvcontent = itemView.findViewById(R.id.tvcontent);
            tvaddtime = itemView.findViewById(R.id.tvaddtime);
            llContent = itemView.findViewById(R.id.llContent);
            tvstatus = itemView.findViewById(R.id.tvstatus);
            tvCoin = itemView.findViewById(R.id.tvCoin);
        }
    }
}
