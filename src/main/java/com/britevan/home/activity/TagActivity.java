/*
 * Shows the tag groups sent by the server as selectable chips and saves the chosen tags as the
 * user's interests. getTabs fetches the groups, keeps them in typeDtoList and builds a title and a
 * flow of chips for each group. Each chip tap flips the status field of its TabInfoDto, so
 * typeDtoList holds the whole selection. mOperationType picks the mode: in mode 0, tvOther saves
 * and returns RESULT_OK; in mode 1, a setup flow, the buttons save and then open the main page or
 * the anchor application page. Each save path builds an id:name list from the entries whose status
 * is 1.
 */
package com.britevan.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.internal.FlowLayout;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.TabInfoDto;
import com.britevan.buscommon.model.TabTypeDto;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.home.R;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

import java.util.List;

public class TagActivity extends BaseActivity {

    /**
     * Defaults to 0. onCreate reads it once to pick the title, buttons and background, and the
     * click handlers read it again. A value other than 0 or 1 gets neither setup.
     */
    public int mOperationType;//0  标签设置

    private LinearLayout layoutTag;

    /**
     * Set from the getTabs reply and changed in place by chip taps. It is null until that reply
     * arrives, and in that case each save path finds no selection.
     */
    private List<TabTypeDto> typeDtoList;
    /**
     * Read from the cached UserInfo model, only in mode 1 when isVideo is false. It stays 0 if no
     * model is stored, which leads to the tvConfirmBoy branch.
     */
    private int mSex;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The mode-specific view setup runs before initView and the data request. Both modes reuse
        // tvOther with a different label.
        if (mOperationType == 0) {
            setTitle("业务标签");

            TextView tvOther = findViewById(R.id.tvOther);
            tvOther.setText(WordUtil.getString(R.string.complete));
            tvOther.setVisibility(View.VISIBLE);
        } else if (mOperationType == 1) {
            setTitle("选择业务标签");

            TextView tvOther = findViewById(R.id.tvOther);
            tvOther.setText("跳过");
            tvOther.setVisibility(View.VISIBLE);

            findViewById(R.id.scrollView).setBackgroundColor(Color.parseColor("#ffffff"));
            findViewById(R.id.layoutBottom).setVisibility(View.VISIBLE);

            //视频版
            if (ConfigUtil.getBoolValue(R.bool.isVideo)) {
                findViewById(R.id.tvConfirmBoy).setVisibility(View.VISIBLE);
            } else {
                ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                if (userInfo != null) {
                    mSex = userInfo.sex;
                }

                // A sex value of 2 shows the pair tvConfirmGirl and tvCancelGirl. Any other value,
                // including the default 0, shows tvConfirmBoy.
                if (mSex == 2) {
                    findViewById(R.id.tvConfirmGirl).setVisibility(View.VISIBLE);
                    findViewById(R.id.tvCancelGirl).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.tvConfirmBoy).setVisibility(View.VISIBLE);
                }
            }
        }
        // initView assigns layoutTag before initData starts the request whose callback adds views
        // to it.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        layoutTag = findViewById(R.id.layoutTag);
    }

    private void initData() {
        getTabs();
    }

    private void initListener() {

        //返回
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // In mode 1, back acts like skip and opens the main page before closing. In mode 0
                // it only closes, with no result set.
                if (mOperationType == 1) {
                    //跳过时进入首页
                    ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                }

                finish();
            }
        });

        findViewById(R.id.tvOther).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (mOperationType == 0) {
                    //标签设置
                    String interest = "";
                    if (typeDtoList != null) {
                        for (TabTypeDto typeDto : typeDtoList) {
                            if (typeDto.tabInfoList != null && !typeDto.tabInfoList.isEmpty()) {
                                for (TabInfoDto tabInfoDto : typeDto.tabInfoList) {
                                    if (tabInfoDto.status == 1) {
                                        interest += tabInfoDto.id + ":" + tabInfoDto.name + ",";
                                    }
                                }
                            }
                        }
                    }

                    // An empty string means nothing is selected or the tags have not loaded, and
                    // the user stays on the page.
                    if (TextUtils.isEmpty(interest)) {
                        ToastUtil.show("请选择业务标签");
                        return;
                    }

                    HttpApiAppUser.updateInterest(interest, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            // The server message is shown on success and on failure alike, but the
                            // page closes only on code 1.
                            ToastUtil.show(msg);
                            if (code == 1) {
                                Intent intent = new Intent();
                                // The caller gets RESULT_OK only after the server accepts the
                                // update.
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                } else if (mOperationType == 1) {
                    // Skip in mode 1 saves nothing and goes straight to the main page.
                    ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                    finish();
                }
            }
        });

        //保存后进入首页
        findViewById(R.id.tvConfirmBoy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // Same collection as in tvOther. Here a save is required, so an empty selection
                // shows a toast and blocks navigation.
                String interest = "";
                if (typeDtoList != null) {
                    for (TabTypeDto typeDto : typeDtoList) {
                        if (typeDto.tabInfoList != null && !typeDto.tabInfoList.isEmpty()) {
                            for (TabInfoDto tabInfoDto : typeDto.tabInfoList) {
                                if (tabInfoDto.status == 1) {
                                    interest += tabInfoDto.id + ":" + tabInfoDto.name + ",";
                                }
                            }
                        }
                    }
                }

                if (TextUtils.isEmpty(interest)) {
                    ToastUtil.show("请选择业务标签");
                    return;
                }

                HttpApiAppUser.updateInterest(interest, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        ToastUtil.show(msg);
                        if (code == 1) {
                            ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                            finish();
                        }
                    }
                });
            }
        });

        //保存后申请主播
        findViewById(R.id.tvConfirmGirl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                String interest = "";
                if (typeDtoList != null) {
                    for (TabTypeDto typeDto : typeDtoList) {
                        if (typeDto.tabInfoList != null && !typeDto.tabInfoList.isEmpty()) {
                            for (TabInfoDto tabInfoDto : typeDto.tabInfoList) {
                                if (tabInfoDto.status == 1) {
                                    interest += tabInfoDto.id + ":" + tabInfoDto.name + ",";
                                }
                            }
                        }
                    }
                }

                // An empty selection skips the save and goes straight to ApplyAnchorActivity with
                // operationType 1. Otherwise the page goes there only after the save returns code
                // 1.
                if (TextUtils.isEmpty(interest)) {
                    ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").withInt("operationType", 1).navigation();
                    finish();
                } else {
                    HttpApiAppUser.updateInterest(interest, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            ToastUtil.show(msg);
                            if (code == 1) {
                                ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").withInt("operationType", 1).navigation();
                                finish();
                            }
                        }
                    });
                }
            }
        });

        //取消
        findViewById(R.id.tvCancelGirl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                String interest = "";
                if (typeDtoList != null) {
                    for (TabTypeDto typeDto : typeDtoList) {
                        if (typeDto.tabInfoList != null && !typeDto.tabInfoList.isEmpty()) {
                            for (TabInfoDto tabInfoDto : typeDto.tabInfoList) {
                                if (tabInfoDto.status == 1) {
                                    interest += tabInfoDto.id + ":" + tabInfoDto.name + ",";
                                }
                            }
                        }
                    }
                }

                // Works like tvConfirmGirl but goes to the main page. An empty selection is
                // allowed and skips the save.
                if (TextUtils.isEmpty(interest)) {
                    ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                    finish();
                } else {
                    HttpApiAppUser.updateInterest(interest, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            ToastUtil.show(msg);
                            if (code == 1) {
                                ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                                finish();
                            }
                        }
                    });
                }
            }
        });
    }

    private void getTabs() {
        // Each reply appends views to layoutTag. initData calls this once, so the groups are built
        // once.
        HttpApiAppUser.allTabs(new HttpApiCallBackArr<TabTypeDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<TabTypeDto> datum) {
                if (code == 1 && datum != null) {
                    // The reply list itself is kept, so the chips, the toggle handler and the save
                    // handlers all read and write the same TabInfoDto objects.
                    typeDtoList = datum;
                    for (TabTypeDto tab : datum) {
                        // Each group gets a title row even when it has no tags. A group without
                        // tags adds no FlowLayout.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_right_title, null);
                        TextView textView = view.findViewById(R.id.text);
                        textView.setText(tab.name);
                        layoutTag.addView(view);

                        if (tab.tabInfoList != null && tab.tabInfoList.size() > 0) {
                            FlowLayout layout = new FlowLayout(TagActivity.this);
                            for (TabInfoDto tabInfoDto : tab.tabInfoList) {
                                View tagView = LayoutInflater.from(TagActivity.this).inflate(R.layout.item_tag_user, null, false);

                                TextView tvName = tagView.findViewById(R.id.tvName);
                                tvName.setText(tabInfoDto.name);
                                // The id is stored as the view tag, so the click handler can find
                                // the matching TabInfoDto by searching typeDtoList.
                                tvName.setTag(tabInfoDto.id);
                                // Entries that arrive with status 1 are drawn as selected and
                                // count toward a save without any tap.
                                if (tabInfoDto.status == 1) {
                                    DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                    try {
                                        String color = tabInfoDto.fontColor;
                                        if (TextUtils.isEmpty(color)) {
                                            color = "#FFF1F8";
                                        } else {
                                            // The background is fontColor with alpha 33 put in
                                            // front: #FF5500 becomes #33FF5500, a faint tint of
                                            // the text color. A color with no # is parsed
                                            // unchanged. Any value Color.parseColor rejects, such
                                            // as an eight-digit #AARRGGBB that grows to ten
                                            // digits, falls back to #FFF1F8.
                                            if (color.contains("#")) {
                                                color = "#33" + color.substring(color.indexOf("#") + 1);
                                            }
                                        }
                                        builder.setColor(Color.parseColor(color));
                                    } catch (Exception e) {
                                        builder.setColor(Color.parseColor("#FFF1F8"));
                                    }
                                    builder.setCornerRadius(40);
                                    tvName.setBackground(builder.create());
                                    try {
                                        // The text uses fontColor itself. A null or empty value
                                        // makes parseColor throw, and the catch applies #829DFF.
                                        tvName.setTextColor(Color.parseColor(tabInfoDto.fontColor));
                                    } catch (Exception e) {
                                        tvName.setTextColor(Color.parseColor("#829DFF"));
                                    }
                                } else {
                                    DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                    // Unselected chips use a fixed grey fill and darker grey text,
                                    // with the same 40 corner radius as selected chips.
                                    builder.setColor(Color.parseColor("#F6F6F6"));
                                    builder.setCornerRadius(40);
                                    tvName.setBackground(builder.create());
                                    tvName.setTextColor(Color.parseColor("#666666"));
                                }

                                tvName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (CheckDoubleClick.isFastDoubleClick()) {
                                            return;
                                        }

                                        Object tag = v.getTag();
                                        if (tag != null) {
                                            // The cast unboxes the Long stored by setTag; a tag of
                                            // another boxed type would throw ClassCastException.
                                            long tagId = (long) tag;
                                            for (TabTypeDto typeDto : typeDtoList) {
                                                if (typeDto.tabInfoList != null && typeDto.tabInfoList.size() > 0) {
                                                    for (TabInfoDto tabInfoDto : typeDto.tabInfoList) {
                                                        if (tabInfoDto.id == tagId) {
                                                            // Flips status and redraws the chip with the same
                                                            // styles used when it was built, so the look always
                                                            // matches the status that the save handlers read.
                                                            if (tabInfoDto.status == 1) {
                                                                tabInfoDto.status = 0;
                                                                DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                                                builder.setColor(Color.parseColor("#F6F6F6"));
                                                                builder.setCornerRadius(40);

                                                                ((TextView) v).setBackground(builder.create());
                                                                ((TextView) v).setTextColor(Color.parseColor("#666666"));
                                                            } else {
                                                                tabInfoDto.status = 1;
                                                                DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                                                try {
                                                                    String color = tabInfoDto.fontColor;
                                                                    if (TextUtils.isEmpty(color)) {
                                                                        color = "#FFF1F8";
                                                                    } else {
                                                                        if (color.contains("#")) {
                                                                            color = "#33" + color.substring(color.indexOf("#") + 1);
                                                                        }
                                                                    }
                                                                    builder.setColor(Color.parseColor(color));
                                                                } catch (Exception e) {
                                                                    builder.setColor(Color.parseColor("#FFF1F8"));
                                                                }
                                                                builder.setCornerRadius(40);

                                                                ((TextView) v).setBackground(builder.create());
                                                                try {
                                                                    ((TextView) v).setTextColor(Color.parseColor(tabInfoDto.fontColor));
                                                                } catch (Exception e) {
                                                                    ((TextView) v).setTextColor(Color.parseColor("#829DFF"));
                                                                }
                                                            }
                                                            // This break leaves only the inner loop. The
                                                            // remaining groups are still scanned, so a repeated
                                                            // id in another group is flipped as well.
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                                layout.addView(tagView);
                            }

                            // Each flow fills the width with 15 dp side margins and is added right
                            // after its group's title, which keeps each title above its own tags.
                            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            llp.leftMargin = DpUtil.dp2px(15);
                            llp.rightMargin = DpUtil.dp2px(15);
                            layoutTag.addView(layout, llp);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        // Returns false to the status-bar style check in BaseActivity.
        return false;
    }
}
