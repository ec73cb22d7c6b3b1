/*
 * Shows a vertical list of cards built from the home hall list, where each card holds only the
 * entry's username. Tapping a card opens a detail screen that receives that card's object as a
 * parcelable. initData does nothing, so loading happens only through loadData, and clear empties
 * the list. adapter is kept in a field so that loadData and clear can tell whether initView has
 * run; mList is the one list that both the callback and the adapter read.
 */
package com.britevan.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemVideoManyPeopleBinding;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 尽情倾诉: the counsellors one may call, loaded when MeetAudienceManyActivity asks (loadData) and
 * emptied when it closes (clear). A card opens /KlcMain/MeetAudienceSingleActivity.
 */
public class MeetAudienceManyFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private View tvNoData;
    private final List<ApiCfgPayCallOneVsOne> mList = new ArrayList<>();
    /**
     * This stays null until initView runs; loadData's callback and clear test it before notifying.
     */
    private RecyclerView.Adapter<CardHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meet_list;
    }

    @Override
    protected void initView() {
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        tvNoData = mParentView.findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerView.Adapter<CardHolder>() {
            @NonNull
            @Override
            public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CardHolder(ItemVideoManyPeopleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CardHolder holder, int position) {
                // bean is final so that the click listener opens the entry this card showed when
                // it was bound.
                final ApiCfgPayCallOneVsOne bean = mList.get(position);
                holder.binding.setBean(bean);
                // The card is bound immediately so a recycled view never shows the previous bean.
                holder.binding.executePendingBindings();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }
                        // userName is the only field loadData fills, so the title and the
                        // parcelable both come from that one value.
                        ARouter.getInstance().build("/KlcMain/MeetAudienceSingleActivity")
                                .withString("titleName", bean.userName)
                                .withParcelable("ApiCfgPayCallOneVsOne", bean)
                                .navigation();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Nothing is requested here, so the list stays empty until loadData is called.
     */
    @Override
    protected void initData() {
    }

    public void loadData() {
        HttpApiHome.getHomeDataList("", -1, -1, -1,
                1, -1, -1,
                1, 20, 0, "",
                new HttpApiCallBackArr<AppHomeHallDTO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppHomeHallDTO> info) {
                        // The result is dropped if initView has not run or the view is gone,
                        // because tvNoData and the adapter would be unusable.
                        if (adapter == null || getView() == null) {
                            return;
                        }
                        // The list is cleared first, so a failed reply or a null info ends as an
                        // empty list with the no-data view showing.
                        mList.clear();
                        if (code == 1 && info != null) {
                            for (AppHomeHallDTO dto : info) {
                                // A new bean is made per entry, and only username is carried over
                                // from the response.
                                ApiCfgPayCallOneVsOne bean = new ApiCfgPayCallOneVsOne();
                                bean.userName = dto.username;
                                mList.add(bean);
                            }
                        }
                        // The list was replaced wholesale, so the full refresh is needed.
                        adapter.notifyDataSetChanged();
                        // For example, five entries hide the empty view and zero entries show it.
                        tvNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Empties the list as the screen closes.
     */
    public void clear() {
        // tvNoData keeps whatever visibility it had, so an emptied list does not switch the
        // no-data view on.
        mList.clear();
        // If clear is called before initView there is no adapter, and only the list is emptied.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the card binding so the bean can be set without any view lookups.
     */
    static class CardHolder extends RecyclerView.ViewHolder {
        ItemVideoManyPeopleBinding binding;

        CardHolder(ItemVideoManyPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
