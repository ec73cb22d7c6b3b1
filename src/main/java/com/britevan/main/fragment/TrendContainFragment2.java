/*
 * Hosts a trend list as a child fragment and turns a tap on the dynamic button into a gated path
 * to video recording. initData builds the permission helper and adds a TrendFragment into the
 * layoutContain container. onClick then asks for storage, camera and audio permissions, and inside
 * the grant callback calls openAuth and branches on its result code. A result of 1 opens the
 * recorder, 2 shows a notice dialog chosen from stored preferences, and any other code shows the
 * server message as a toast.
 */
package com.britevan.main.fragment;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.main.R;
import com.britevan.trend.fragment.TrendFragment;
import com.britevan.util.dialog.DialogKnowUtil;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.activity.VideoRecordActivity;

public class TrendContainFragment2 extends BaseFragment implements View.OnClickListener {

    private Context mContext;

    /**
     * Stores the given context in mContext; the root argument is not kept.
     */
    public TrendContainFragment2(Context context, ViewGroup root) {
        mContext = context;
    }

    public TrendContainFragment2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_contain2;
    }

    @Override
    protected void initView() {
        // Only ivDynamic is wired to this listener, so onClick reacts to that single view id.
        mParentView.findViewById(R.id.ivDynamic).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Created here rather than in initView, so onClick depends on initData having run first;
        // before that the field is still null.
        mProcessResultUtil = new ProcessResultUtil(getActivity());
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        // commit schedules the add rather than running it at once, so the child fragment is not
        // yet attached when this method returns.
        fragmentTransaction.add(R.id.layoutContain, new TrendFragment());
        fragmentTransaction.commit();
    }

    private ProcessResultUtil mProcessResultUtil;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDynamic) {
            // The Runnable is handed to the helper as the grant callback; the auth request and the
            // recorder start both live inside it.
            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                @Override
                public void run() {
                    HttpApiAPPAnchor.openAuth(2, new HttpApiCallBack<OpenAuthDataVO>() {
                        @Override
                        public void onHttpRet(int ret, String msg, OpenAuthDataVO data) {
                            if (ret == 1) {
                                VideoRecordActivity.forward(getActivity(), 1001, VideoRecordActivity.TYPE_TREND, false, true, 0, 9);
                            } else if (ret == 2) {
                                // The stored flag defaults to 1 when missing, which leads to the
                                // generic dialog in the outer else branch; only a stored 0
                                // consults the saved user info.
                                int authSex = (int) SpUtil.getInstance().getSharedPreference("auth_is_sex", 1);
                                if (authSex == 0) {
                                    ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                                    // A missing UserInfo model falls to the second message, the
                                    // same as any sex value other than 2.
                                    if (userInfo != null && userInfo.sex == 2) {
                                        DialogKnowUtil.showKnowDialog(getContext(), "只有心理咨询师可以发动态哦~", null);
                                    } else {
                                        DialogKnowUtil.showKnowDialog(getContext(), "暂时只支持女心理咨询师认证哦~", null);
                                    }
                                } else {
                                    DialogKnowUtil.showKnowDialog(getContext(), "只有心理咨询师可以发动态哦~", null);
                                }
                            } else {
                                // Any code other than 1 or 2 shows the server's msg text as a
                                // toast.
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            });
        }
    }
}
