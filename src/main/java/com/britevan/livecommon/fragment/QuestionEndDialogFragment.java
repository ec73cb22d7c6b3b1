/*
 * Shows a bottom-anchored dialog at the end of a question session with the asker's avatar and name
 * and, when the stored CONFIG_ISCOMMENT flag is 0, a grid of evaluation labels loaded from the
 * server. The caller must call setQuestionDetail before the view is built, because the header and
 * the submit request both read that data. Submitting sends the selected label ids and, on success,
 * posts a VideoZanEvent carrying the stored position and the returned appraise name. Every path
 * then ends in a dismiss. The back key and the close button dismiss without sending anything.
 */
package com.britevan.livecommon.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.entity.AppTabInfo;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libbas.model.SingleString;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.One2OneEvaluateLabelAdapter;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionEndDialogFragment extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * Copied unchanged into the VideoZanEvent posted after a successful submit. It stays 0 if
     * setQuestionDetail is never called.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.question_end;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom, spans the full screen width and takes only the height of its
        // content.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    // 用户头像和昵称
    private String avatar, userName;
    private ApiUserVideo auvBean;

    /**
     * Must run before onActivityCreated, which reads questionDoDetail once to fill the header. A
     * later call changes only the id sent by submit and the position put in the event.
     */
    public void setQuestionDetail(int position, QuestionDoDetail questionDoDetail) {
        this.position = position;
        this.questionDoDetail = questionDoDetail;
    }

    QuestionDoDetail questionDoDetail;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageView UserEnd_UserHead = mRootView.findViewById(R.id.UserEnd_UserHead);
        TextView UserEnd_UserName = mRootView.findViewById(R.id.UserEnd_UserName);
        LinearLayout comment = mRootView.findViewById(R.id.comment);
        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        // Four labels per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new One2OneEvaluateLabelAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new ItemDecoration(getContext(), 0, 8, 10));
        TextView UserEnd_true = mRootView.findViewById(R.id.UserEnd_true);
        UserEnd_true.setOnClickListener(this);
        TextView tvClose = mRootView.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(this);
        if (questionDoDetail != null) {
            ImageLoader.display(questionDoDetail.avatar, UserEnd_UserHead, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            UserEnd_UserName.setText(questionDoDetail.userName);
        }

        // Labels are shown and fetched only when the flag is 0. With any other value the comment
        // section keeps its layout-defined visibility and the adapter stays empty. The cast
        // assumes the stored value is an Integer.
        if ((Integer) SpUtil.getInstance().getSharedPreference("CONFIG_ISCOMMENT", 0) == 0) {
            comment.setVisibility(View.VISIBLE);
            getLabel();
        }
        // 设置返回按钮点击
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    close();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Drops a click that arrives too soon after the previous one, so a double tap cannot send
        // two submit requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.UserEnd_true) {
            submit();
        } else if (view.getId() == R.id.tvClose) {
            close();
        }
    }

    private One2OneEvaluateLabelAdapter mAdapter;

    private void getLabel() {
        // Fills the grid asynchronously, and only when the response code is 1 and the list is
        // non-null. Otherwise the adapter stays empty, and submit treats that as nothing to rate.
        HttpApiAppUser.getlabels(5, new HttpApiCallBackArr<AppTabInfo>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppTabInfo> arr) {
                if (code == 1) {
                    if (arr != null) {
                        mAdapter.setList(arr);
                    }
                }
            }
        });
    }

    private void close() {
        dismiss();
    }

    public void submit() {
        // A flag of 1 closes without sending anything. A flag of 2 also ends up closing: no labels
        // were loaded, so the selection is empty, the item count is 0, and the else branch closes.
        if ((Integer) SpUtil.getInstance().getSharedPreference("CONFIG_ISCOMMENT", 0) == 1) {
            close();
        } else {
            // An empty selection with labels present shows a toast and keeps the dialog open. With
            // no labels, for example after a failed fetch, the dialog just closes.
            String label = mAdapter.getSelectIds();
            if (TextUtils.isEmpty(label)) {
                if (mAdapter.getItemCount() > 0) {
                    ToastUtil.show("请选择评价标签");
                } else {
                    close();
                }
                return;
            }
            // Needs setQuestionDetail to have supplied a non-null questionDoDetail;
            // unlike onActivityCreated, this path does not check it.
            HttpApiAppSvip.addQuestionCommentByAnchor(questionDoDetail.id, label, new HttpApiCallBack<SingleString>() {
                @Override
                public void onHttpRet(int code, String msg, SingleString info) {
                    // The event is posted only on code 1 with a non-null body. The dismiss that
                    // follows runs in every case, so a failed request closes the dialog silently.
                    if (code == 1 && info != null) {
                        VideoZanEvent vzEvent = new VideoZanEvent();
                        vzEvent.setIsZanComment(1);
                        vzEvent.setPosition(position);
                        vzEvent.setAppraisename(info.value);
                        EventBus.getDefault().post(vzEvent);
                    }
                    dismiss();
                }
            });

        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Same back-key behaviour as the listener registered in onActivityCreated: the back key
        // ends in close() and is consumed, while other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return false;
    }

}
