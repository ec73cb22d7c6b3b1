/*
 * Fetches the home hall list when the fragment loads its data and shows each entry as a one-to-one
 * card in a vertical list. Tapping a card routes to the home page screen with that entry's uid as
 * anchor_id. The response callback depends on initView having set recyclerView and tvNoData. mList
 * is shared: the callback replaces its contents, and the adapter reads it for the item count and
 * for binding.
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
import com.britevan.libuser.model.HomeO2OData;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemOne2oneBigBinding;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 1v1咨询: the counsellors one can consult, one big one-to-one card each.
 */
public class MeetAnchorFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private View tvNoData;
    /**
     * This is the single backing list for the adapter; it is only mutated in the response
     * callback, followed by a full notify.
     */
    private final List<HomeO2OData> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meet_list;
    }

    @Override
    protected void initView() {
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        tvNoData = mParentView.findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<CardHolder>() {
            @NonNull
            @Override
            public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CardHolder(ItemOne2oneBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CardHolder holder, int position) {
                // data is final so that the click listener captures the entry for this position as
                // it was at bind time.
                final HomeO2OData data = mList.get(position);
                holder.binding.setViewModel(data);
                // The card is bound right away rather than on the next frame, so a recycled card
                // does not briefly show its previous entry.
                holder.binding.executePendingBindings();
                // A new listener is set on every bind, replacing the one left from the view's
                // earlier position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps in quick succession are ignored, so the page is not opened twice.
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }
                        ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", data.uid).navigation();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });
    }

    @Override
    protected void initData() {
        // Only uid, username and headImg of each returned entry are copied into the cards; the
        // fixed arguments are passed unchanged.
        HttpApiHome.getHomeDataList("", -1, -1, -1,
                1, -1, -1,
                1, 20, 0, "",
                new HttpApiCallBackArr<AppHomeHallDTO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppHomeHallDTO> info) {
                        // A result that arrives after the fragment's view is gone is dropped, so
                        // the adapter and the empty view are not touched.
                        if (getView() == null) {
                            return;
                        }
                        // The list is cleared before the code check. A failed reply (code other
                        // than 1) or a null info therefore leaves it empty and shows the no-data
                        // view instead of stale cards.
                        mList.clear();
                        if (code == 1 && info != null) {
                            for (AppHomeHallDTO dto : info) {
                                HomeO2OData data = new HomeO2OData();
                                data.uid = dto.uid;
                                data.username = dto.username;
                                data.headImg = dto.headImg;
                                mList.add(data);
                            }
                        }
                        // The whole list was replaced, so the adapter is refreshed in full.
                        recyclerView.getAdapter().notifyDataSetChanged();
                        // For example, three returned entries hide the empty view, while code 0 or
                        // an empty info shows it.
                        tvNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Keeps the card's binding so onBindViewHolder can set the model without looking up views.
     */
    static class CardHolder extends RecyclerView.ViewHolder {
        ItemOne2oneBigBinding binding;

        CardHolder(ItemOne2oneBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
