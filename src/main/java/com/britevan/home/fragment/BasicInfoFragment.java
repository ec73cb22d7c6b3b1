/*
 * Shows one user's profile sections for the userId given at construction: the ID, personal
 * profile, basic details, interest tags, medals, guards, gifts and recent posts without text.
 * initData restores userId from the arguments and registers for EventBus. It then binds an adapter
 * to each list, applies the config switches that show or hide sections, and fires separate HTTP
 * requests. Each request's callback fills only its own section and switches between the list and
 * that section's empty-state layout. A HomePageRefreshEvent of type 0 reloads only the profile
 * request, onDestroy unregisters from EventBus, and clicks on section headers copy the ID, post an
 * event or open other screens by route.
 */
package com.britevan.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.event.HomePageGoTrendEvent;
import com.britevan.base.event.HomePageRefreshEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.buscommon.modelvo.MyInfoDynamicCircle;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.home.R;
import com.britevan.home.adapter.GiftWallAdapter;
import com.britevan.home.adapter.MedalWallAdapter;
import com.britevan.home.adapter.MyInfoDynamicAdapter;
import com.britevan.home.databinding.FragmentBasicInfoBinding;
import com.britevan.home.viewmodel.BasicInfoViewModel;
import com.britevan.money.adapter.GuardTaAdapter;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.WordUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so that one onClick handles the four views registered in initData,
 * telling them apart by view ID.
 */
public class BasicInfoFragment extends BaseMVVMFragment<FragmentBasicInfoBinding, BasicInfoViewModel> implements View.OnClickListener {

    /**
     * ID of the profile being shown; it is passed to every request here and to each route opened
     * from onClick.
     */
    private long userId;

    private GiftWallAdapter giftWallAdapter;
    private MedalWallAdapter medalWallAdapter;
    private MyInfoDynamicAdapter myInfoDynamicAdapter;
    private GuardTaAdapter guardTaAdapter;

    /**
     * Used when the system re-creates the fragment: initData reads userId again from the arguments
     * that the Long constructor keeps it in.
     */
    public BasicInfoFragment() {
    }

    /**
     * Keeps the ID both in the field and in the arguments Bundle under "userId". Passing a null
     * Long throws when it is unboxed into the long field.
     */
    public BasicInfoFragment(Long userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        setArguments(args);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_basic_info;
    }

    @Override
    public void initData() {
        // The field is set again because a system re-created instance has only its arguments.
        if (getArguments() != null) userId = getArguments().getLong("userId");
        // Registered before any request is sent and unregistered in onDestroy, so refresh events
        // reach this instance for its whole life.
        EventBus.getDefault().register(this);

        myInfoDynamicAdapter = new MyInfoDynamicAdapter(getContext());
        binding.rvNewTrend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvNewTrend.setAdapter(myInfoDynamicAdapter);
        binding.rvNewTrend.addItemDecoration(new ItemDecoration(getContext(), 0, 5f, 0f));

        medalWallAdapter = new MedalWallAdapter(getContext());
        binding.rvMedalWall.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvMedalWall.setAdapter(medalWallAdapter);
        // The side value is derived from the screen width in dp; for example, a 360 dp screen
        // gives (360 - 280) / 2 = 40.
        binding.rvMedalWall.addItemDecoration(new ItemDecoration(getContext(), 0, (DpUtil.px2dp(DpUtil.getScreenWidth()) - 280) / 2, 10f));

        guardTaAdapter = new GuardTaAdapter(getContext());
        binding.rvGuard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvGuard.setAdapter(guardTaAdapter);

        giftWallAdapter = new GiftWallAdapter(getContext());
        // Gifts are laid out in a grid of four columns.
        binding.rvGiftWall.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvGiftWall.setAdapter(giftWallAdapter);
        binding.rvGiftWall.addItemDecoration(new ItemDecoration(getContext(), 0, 0f, 13f));

        binding.tvIdCopy.setOnClickListener(this);
        binding.layoutNewTrend.setOnClickListener(this);
        binding.layoutMedalWall.setOnClickListener(this);
        binding.layoutGuard.setOnClickListener(this);
        // 点击勋章列表时转交给勋章墙布局处理
        binding.rvMedalWall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the list can still scroll. Every
                // ACTION_UP outside the fast-double-click window, including the end of a drag,
                // clicks the medal header.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(!CheckDoubleClick.isFastDoubleClick()){
                        binding.layoutMedalWall.performClick();
                    }
                }
                return false;
            }
        });

        // The recent-posts section is shown and fetched only when this flag is set; otherwise its
        // layout keeps the visibility from the XML.
        if (ConfigUtil.getBoolValue(R.bool.HomePageShowNewTrend)) {
            binding.layoutNewTrend.setVisibility(View.VISIBLE);
            getNoTextDynamicCircle();
        }
        if (ConfigUtil.getBoolValue(R.bool.HomePageHideMedalWall)) {
            binding.layoutMedalWall.setVisibility(View.GONE);
        }
        if (ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
            binding.viewGuardDivider.setVisibility(View.GONE);
            binding.layoutGuard.setVisibility(View.GONE);
        }
        // The gift request is sent only when the gift wall is not hidden by config.
        if (ConfigUtil.getBoolValue(R.bool.HomePageHideGiftWall)) {
            binding.viewGiftWallDivider.setVisibility(View.GONE);
            binding.layoutGiftWall.setVisibility(View.GONE);
        } else {
            getGift();
        }
        // The profile and guard requests are always sent. Their responses may arrive in any order
        // because each callback touches its own views, except that the profile callback can hide
        // layoutGiftWall, which getGift never shows again.
        getPersonCenter();
        getGuardTaList();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the handler can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageRefreshEvent(HomePageRefreshEvent event) {
        if (event != null) {
            // Only type 0 reloads, and it reloads only the profile. Guards, gifts and posts keep
            // their earlier data, and null events or other types are ignored.
            if (event.type == 0) {
                getPersonCenter();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A single fast-double-click check covers all four clickable views.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvIdCopy) {
            // Copies the text currently shown, which is goodnum when the profile has one and the
            // numeric user ID otherwise. Before the profile loads, it is the layout's initial
            // text.
            WordUtil.copyLink(binding.tvId.getText().toString());
        } else if (v.getId() == R.id.layoutNewTrend) {
            EventBus.getDefault().post(new HomePageGoTrendEvent());
        } else if (v.getId() == R.id.layoutMedalWall) {
            // The honor route takes the ID under "user_id", while both guard routes take it under
            // "guardId".
            ARouter.getInstance().build("/KlcHome/HonorActivity").withLong("user_id", userId).navigation();
        } else if (v.getId() == R.id.layoutGuard) {
            // A config value of 1 opens GuardTaActivity, and any other value opens
            // GuardTaActivity2.
            if (ConfigUtil.getIntValue(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity").withLong("guardId", userId).navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("guardId", userId).navigation();
            }
        }
    }

    /**
     * 获取个人中心资料
     */
    private void getPersonCenter() {
        HttpApiAppUser.getUserInfo2(userId, new HttpApiCallBack<UserInfo2VO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfo2VO data) {
                // Code 1 with data is treated as success; any other response leaves every view
                // unchanged. data.userInfo is then read without a null check.
                if (code == 1 && data != null) {
                    // An empty goodnum shows the numeric ID, for example 10086. A set goodnum is
                    // shown instead with its own icon and bold orange text.
                    if (TextUtils.isEmpty(data.userInfo.goodnum)) {
                        binding.tvId.setText(data.userInfo.userId + "");
                    } else {
                        binding.ivId.setImageResource(R.mipmap.icon_home_page_liang);
                        binding.tvId.setText(data.userInfo.goodnum);
                        binding.tvId.setTextColor(Color.parseColor("#FF841A"));
                        binding.tvId.getPaint().setFakeBoldText(true);
                    }

                    // Role 0 hides the personal profile and the whole gift wall, even when getGift
                    // has already filled it. For other roles, an empty profile text shows its
                    // empty-state layout.
                    if (data.userInfo.role == 0) {
                        binding.layoutPerProfile.setVisibility(View.GONE);
                        binding.layoutGiftWall.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(data.userInfo.perprofile)) {
                            binding.tvPerProfile.setVisibility(View.GONE);
                            binding.layoutPerProfileNo.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvPerProfile.setVisibility(View.VISIBLE);
                            binding.tvPerProfile.setText(data.userInfo.perprofile + "");
                            binding.layoutPerProfileNo.setVisibility(View.GONE);
                        }
                    }
                    // Empty text fields fall back to the placeholder "未设置".
                    binding.tvConstellation.setText(!TextUtils.isEmpty(data.userInfo.constellation) ? data.userInfo.constellation : "未设置");
                    binding.tvVocation.setText(!TextUtils.isEmpty(data.userInfo.vocation) ? data.userInfo.vocation : "未设置");
                    // A positive height of 170 is shown as "170cm"; zero or a negative value falls
                    // back to the placeholder. Weight works the same way with "kg".
                    binding.tvHeight.setText(data.userInfo.height > 0 ? data.userInfo.height + "cm" : "未设置");
                    binding.tvWeight.setText(data.userInfo.weight > 0 ? data.userInfo.weight + "kg" : "未设置");
                    // The sanwei views are shown only for sex 2; for any other value this code
                    // leaves their visibility unchanged.
                    if (data.userInfo.sex == 2) {
                        binding.ivSanwei.setVisibility(View.VISIBLE);
                        binding.tvSanwei.setVisibility(View.VISIBLE);
                        // The value must split on commas into exactly three parts. For example,
                        // "86,60,88" is shown as "86 60 88", while "86,60" falls back to the
                        // placeholder.
                        if (!TextUtils.isEmpty(data.userInfo.sanwei) && data.userInfo.sanwei.split(",").length == 3) {
                            String[] sanwei = data.userInfo.sanwei.split(",");
                            binding.tvSanwei.setText(sanwei[0] + " " + sanwei[1] + " " + sanwei[2]);
                        } else {
                            binding.tvSanwei.setText("未设置");
                        }
                    }

                    if (data.myInterestList != null && data.myInterestList.size() > 0) {
                        binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
                        // Old tags are removed first so that a refresh event rebuilds the list
                        // instead of adding duplicates.
                        binding.flowLayoutInterestList.removeAllViews();
                        for (UserInterestTabVO tabVO : data.myInterestList) {
                            final View itemTabView = LayoutInflater.from(getContext()).inflate(R.layout.item_anchor_interest, null, false);
                            TextView tvName = itemTabView.findViewById(R.id.tvName);
                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                            try {
                                String fontColor = tabVO.fontColor;
                                // A border in the tag's own color and rounded corners are added
                                // only when fontColor contains '#'. Every tag gets a white fill.
                                if (!TextUtils.isEmpty(fontColor) && fontColor.contains("#")) {
                                    builder.setCornerRadius(5f);
                                    builder.setStroke(1, Color.parseColor(fontColor));
                                }
                                builder.setColor(Color.parseColor("#ffffff"));
                            } catch (Exception e) {
                                builder.setColor(Color.parseColor("#ffffff"));
                                builder.setCornerRadius(5f);
                                builder.setStroke(1, Color.parseColor("#57B9ED"));
                            }
                            tvName.setBackground(builder.create());
                            try {
                                // A null or unparsable fontColor throws here, and the text falls
                                // back to the same blue as the fallback border.
                                tvName.setTextColor(Color.parseColor(tabVO.fontColor));
                            } catch (Exception e) {
                                tvName.setTextColor(Color.parseColor("#57B9ED"));
                            }
                            tvName.setText(tabVO.name);
                            binding.flowLayoutInterestList.addView(itemTabView);
                        }
                    } else {
                        binding.flowLayoutInterestList.setVisibility(View.GONE);
                    }

                    // A non-empty medal list goes to the adapter; a null or empty one shows the
                    // medal empty-state layout.
                    if (data.medalWall != null && !data.medalWall.isEmpty()) {
                        binding.rvMedalWall.setVisibility(View.VISIBLE);
                        binding.layoutMedalWallNo.setVisibility(View.GONE);
                        medalWallAdapter.setList(data.medalWall);
                    } else {
                        binding.rvMedalWall.setVisibility(View.GONE);
                        binding.layoutMedalWallNo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 获取守护列表
     */
    private void getGuardTaList() {
        // A success with items shows the guard list. An empty list, a null list or any non-1 code
        // shows the guard empty-state layout.
        HttpApiGuard.getMyGuardList(0, 10, 1, 2, userId, new HttpApiCallBackArr<GuardUserVO>() {

            @Override
            public void onHttpRet(int code, String msg, List<GuardUserVO> list) {
                if (code == 1 && list != null) {
                    if (list.size() > 0) {
                        binding.rvGuard.setVisibility(View.VISIBLE);
                        binding.layoutGuardNo.setVisibility(View.GONE);
                        guardTaAdapter.setList(list);
                    } else {
                        binding.rvGuard.setVisibility(View.GONE);
                        binding.layoutGuardNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rvGuard.setVisibility(View.GONE);
                    binding.layoutGuardNo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取礼物
     */
    private void getGift() {
        // Gifts follow the same pattern as guards: items fill the grid, and an empty list, a null
        // list or a failure shows the gift empty-state layout.
        HttpApiNobLiveGift.getUserGift(userId, new HttpApiCallBackArr<GiftWallDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftWallDto> list) {
                if (code == 1 && list != null) {
                    if (list.size() > 0) {
                        binding.rvGiftWall.setVisibility(View.VISIBLE);
                        binding.layoutGiftWallNo.setVisibility(View.GONE);
                        giftWallAdapter.setList(list);
                    } else {
                        binding.rvGiftWall.setVisibility(View.GONE);
                        binding.layoutGiftWallNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rvGiftWall.setVisibility(View.GONE);
                    binding.layoutGiftWallNo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取无文本作品即动态圈
     */
    private void getNoTextDynamicCircle() {
        HttpApiVideoController.getNoTextDynamicCircle(userId, new HttpApiCallBackArr<MyInfoDynamicCircle>() {

            @Override
            public void onHttpRet(int code, String msg, List<MyInfoDynamicCircle> list) {
                // Failure, a null list and an empty list are handled the same way and show the
                // posts' empty-state layout.
                if (code == 1 && list != null && list.size() > 0) {
                    binding.rvNewTrend.setVisibility(View.VISIBLE);
                    binding.layoutNewTrendNo.setVisibility(View.GONE);
                    myInfoDynamicAdapter.setList(list);
                } else {
                    binding.rvNewTrend.setVisibility(View.GONE);
                    binding.layoutNewTrendNo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
