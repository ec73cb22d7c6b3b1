/*
 * Shows the user's own questions as RecyclerView rows built from AppUsersQuestion, with content,
 * add time, coin amount and a status label. setData replaces the rows and insertList appends a
 * page, as in the reply list adapter. A question with status 0 is labelled as in progress;
 * otherwise the label starts with its num count. Tapping a row opens the question detail page with
 * only that question, passing its row index in this list separately.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.entity.AppUsersQuestion;
import com.britevan.main.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionsAnswersAdapter extends RecyclerView.Adapter<QuestionsAnswersAdapter.QuestionsAnswersViewHolder> {

    private Context mContext;
    private List<AppUsersQuestion> mList;

    public QuestionsAnswersAdapter(Context mContext) {
        // Created in the constructor, so getItemCount and the other methods never see null.
        this.mList = new ArrayList<>();
        this.mContext = mContext;
    }

    /**
     * Replaces all rows and redraws the whole list; a null argument leaves the adapter empty.
     */
    public void setData(List<AppUsersQuestion> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        QuestionsAnswersAdapter.this.notifyDataSetChanged();
    }

    /**
     * Appends without redrawing existing rows: with 15 rows and 5 new ones,
     * notifyItemRangeInserted(15, 5) runs; a null or empty list changes nothing.
     */
    public void insertList(List<AppUsersQuestion> list) {
        if (list != null && list.size() > 0) {
            int before = this.mList.size();
            this.mList.addAll(list);
            notifyItemRangeInserted(before, list.size());
        }
    }

    @NonNull
    @Override
    public QuestionsAnswersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.questions_answers_item, null, false);
        return new QuestionsAnswersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionsAnswersViewHolder holder, final int position) {

        holder.tvcontent.setText(mList.get(position).content);
        holder.tvaddtime.setText(mList.get(position).addtimeStr);
        holder.tvCoin.setText(StringUtil.toInteger(mList.get(position).coin));

        if (mList.get(position).status == 0) {
            holder.tvstatus.setText("解答中");
        } else {
            // The count is joined directly before the text, so num 3 gives "3解答".
            holder.tvstatus.setText(mList.get(position).num + "解答");
        }

        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // 跳转至此次提问的详情页
                List<AppUsersQuestion> beans = new ArrayList<>();
                // The tapped question is sent as a one-element ArrayList, so "position" is 0, its
                // index within beans, while "itemPosition" carries its row index here; the cast
                // holds because beans is created as an ArrayList.
                beans.add(mList.get(position));
                ARouter.getInstance()
                        .build("/KlcHomePage/QuestionsDetailPageActivity")
                        .withInt("videoType", -1)
                        .withInt("position", 0)
                        .withInt("itemPosition", position)
                        .withString("commentLocation", "")
                        .withParcelableArrayList("beans", (ArrayList<? extends Parcelable>) beans)
                        .navigation();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class QuestionsAnswersViewHolder extends RecyclerView.ViewHolder {
        public TextView tvcontent;
        public TextView tvaddtime;
        public LinearLayout llContent;
        public TextView tvstatus;
        public TextView tvCoin;

        public QuestionsAnswersViewHolder(View itemView) {
            super(itemView);
            tvcontent = itemView.findViewById(R.id.tvcontent);
            tvaddtime = itemView.findViewById(R.id.tvaddtime);
            llContent = itemView.findViewById(R.id.llContent);
            tvstatus = itemView.findViewById(R.id.tvstatus);
            tvCoin = itemView.findViewById(R.id.tvCoin);
        }
    }
}
