/*
 * Lets a user post a question and choose a reward option for the answers. initData wires a live
 * character counter, a three-column grid of reward options and a loading dialog, then fetches the
 * options from the server into the adapter. Tapping publish requires a selected option and at
 * least 10 trimmed characters before it posts the question. Success shows the server's message and
 * closes the screen on confirm, while code 3 offers a jump to the coin page.
 */
package com.britevan.videocommon.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.entity.CfgQuestion;
import com.britevan.util.aop.SingleClick;
import com.britevan.util.dialog.DialogKnowUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.videocommon.R;
import com.britevan.videocommon.adapter.QuestionsPublishMoneyAdapter;
import com.britevan.videocommon.databinding.ActivityQuestionsPublishBinding;
import com.britevan.videocommon.viewmodel.QuestionsPublishViewModel;

import java.util.List;

public class QuestionsPublishActivity extends BaseMVVMActivity<ActivityQuestionsPublishBinding, QuestionsPublishViewModel> implements View.OnClickListener {

    private Dialog mLoading;

    ProcessResultUtil mProcessResultUtil;


    private QuestionsPublishMoneyAdapter questionsPublishMoneyAdapter;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_questions_publish;
    }

    @Override
    public void initData() {
        mProcessResultUtil = new ProcessResultUtil(this);
        binding.tvTrendPublish.setOnClickListener(this);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvNum != null) {
                    // Counts the raw text, spaces included, whereas publishWords checks the
                    // trimmed text: "   abc" shows 6/500 but is rejected as 3 characters. The 500
                    // is only displayed here.
                    binding.tvNum.setText(s.length() + "/500");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mLoading = DialogLoadingUtil.loadingDialog(mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, "提交中");
        questionsPublishMoneyAdapter = new QuestionsPublishMoneyAdapter(this);
        // Reward options are laid out three per row.
        binding.rvMoney.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvMoney.addItemDecoration(new ItemDecoration(mContext, 0, 8, 0));
        binding.rvMoney.setAdapter(questionsPublishMoneyAdapter);

        // Options arrive asynchronously, so the grid stays empty until the server answers.
        getCfgQuestion();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only through the confirmation dialog; cancelling keeps the typed
        // text.
        DialogTipUtil.showDialog(mContext, "是否放弃提交此条信息", "", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                finish();
            }

            @Override
            public void onCancelClick() {

            }
        });

    }

    @Override
    public void backClick(View view) {
        // The toolbar back button gets the same confirmation as the hardware back key.
        DialogTipUtil.showDialog(mContext, "是否放弃提交此条信息", "", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                finish();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTrendPublish) {//点击发布
            // A negative index means no reward option is chosen, and nothing is sent.
            int selectIndex = questionsPublishMoneyAdapter.getSelectIndex();
            if (selectIndex < 0) {
                ToastUtil.show("选择期望获得解答的数量");
                return;
            }

            // Only the chosen option's id travels on; the question text is read later in
            // publishWords.
            long cfgQuestionId = questionsPublishMoneyAdapter.getItem(selectIndex).id;
            publishWords(cfgQuestionId);
        }
    }


    private void publishWords(long cfgQuestionId) {
        String content = binding.etInput.getText().toString().trim();
        // Leading and trailing spaces are dropped before the check, so 10 trimmed characters is
        // the shortest accepted text.
        if (content.length() < 10) {
            ToastUtil.show("快问内容过短很难得到有效回答");
        } else {
            mLoading.show();

            HttpApiAppSvip.publishQuestion(cfgQuestionId, content, new HttpApiCallBack<HttpNone>() {

                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    // The loading dialog closes on every answer before the code is examined.
                    mLoading.dismiss();
                    if (code == 1) {
                        DialogKnowUtil.showKnowDialog(mContext, msg, new DialogKnowUtil.DialogKnowCallback() {
                            @Override
                            public void onConfirmClick() {
                                finish();
                            }
                        });
                    } else if (code == 3) {
                        //code=3 弹窗提示充值
                        DialogTipUtil.showDialog(mContext, "您的账户余额不足，请及时充值", "", "", "去充值", new DialogTipUtil.DialogTipCallback() {
                            @Override
                            public void onConfirmClick() {
                                // Opens the coin page without closing this screen, so the typed
                                // question stays for another attempt.
                                ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void getCfgQuestion() {
        HttpApiAppSvip.getCfgQuestion(new HttpApiCallBackArr<CfgQuestion>() {
            @Override
            public void onHttpRet(int code, String msg, List<CfgQuestion> data) {
                // A code of 1 with a null list falls to the toast branch, as does any other code.
                if (code == 1 && data != null) {
                    questionsPublishMoneyAdapter.setList(data);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });

    }
}
