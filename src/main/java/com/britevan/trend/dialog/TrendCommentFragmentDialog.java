/*
 * Shows the comments of one trend in a bottom sheet and posts new ones. onCreateView reads the
 * trend from the "ActivityBean" argument, sets up the list, shows the count the trend carries and
 * fetches the comments. send posts the text; on success it clears the box, shows the count the
 * server returned, reloads the list and hands that count to the OnCommentNumChangeListener. The
 * listener is called even after the view is gone, so the caller's count still updates once the
 * sheet is closed. Both network callbacks check getView before touching views.
 */
package com.britevan.trend.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.trend.bean.TrendCommentBean;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the comments of one trend (args "ActivityBean", an ApiUserVideo) and a box to
 * add one. The trend's new comment count is reported to the listener.
 */
public class TrendCommentFragmentDialog extends DialogFragment {

    /**
     * Null when there are no arguments or no trend under the key; then the count shows 0, no list
     * is loaded and send returns without a request.
     */
    private ApiUserVideo apiUserVideo;
    /**
     * Optional; when null, count changes are not reported to anyone.
     */
    private OnCommentNumChangeListener onCommentNumChangeListener;
    private int itemPosition;
    private String location;

    private TextView tvCommentTitle;
    private TextView tvCommentEmpty;
    private EditText etComment;
    private CommentAdapter adapter;

    public void setOnCommentNumChangeListener(OnCommentNumChangeListener onCommentNumChangeListener) {
        this.onCommentNumChangeListener = onCommentNumChangeListener;
    }

    /** The caller's row and name, kept for the comment count it shows. */
    public void setPosition(int itemPosition, String location) {
        this.itemPosition = itemPosition;
        this.location = location;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_trend_comment, container, false);
        // Read before showCount and getCommentList below, which both depend on it.
        apiUserVideo = getArguments() == null ? null : getArguments().getParcelable("ActivityBean");
        tvCommentTitle = view.findViewById(R.id.tvCommentTitle);
        tvCommentEmpty = view.findViewById(R.id.tvCommentEmpty);
        etComment = view.findViewById(R.id.etComment);
        RecyclerView rvComment = view.findViewById(R.id.rvComment);
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentAdapter();
        rvComment.setAdapter(adapter);
        view.findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                send();
            }
        });
        // Until the server answers a send, the count comes from the trend passed in.
        showCount(apiUserVideo == null ? 0 : apiUserVideo.comments);
        getCommentList();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so these attributes apply to the shown
        // sheet: full width, pinned to the bottom.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    private void showCount(int num) {
        // Shows the number followed by the label text.
        tvCommentTitle.setText(num + "条评论");
    }

    private void getCommentList() {
        if (apiUserVideo == null) return;
        // Asks only for page 1 with size 100, so at most the first 100 comments are shown.
        HttpClient.getInstance().postPage("VideoController/getCommentList",
                HttpClient.params("videoId", apiUserVideo.id, "page", 1, "size", 100),
                TrendCommentBean.class, new HttpApiCallBackPageArr<TrendCommentBean>() {
                    @Override
                    public void onHttpRet(int code, String msg, PageInfo pageInfo, List<TrendCommentBean> arr) {
                        // getView is null once the sheet's view has been destroyed; returning then
                        // keeps the callback off released views.
                        if (getView() == null) return;
                        // On failure the list already shown is kept.
                        if (code == 1 && arr != null) {
                            adapter.setList(arr);
                        }
                        // Decided from the adapter after any update, so a failed first load also
                        // shows the empty label.
                        tvCommentEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void send() {
        // Trimmed, so input of only spaces counts as empty.
        final String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // A toast asks for comment text, and nothing is sent.
            ToastUtil.show("请输入评论内容");
            return;
        }
        // Checked after the text check, so empty input still gets the toast.
        if (apiUserVideo == null) return;
        HttpClient.getInstance().post("VideoController/addComment",
                HttpClient.params("videoId", apiUserVideo.id, "content", content),
                ApiUserVideo.class, new HttpApiCallBack<ApiUserVideo>() {
                    @Override
                    public void onHttpRet(int code, String msg, ApiUserVideo data) {
                        // Success needs non-null data, because the new count is read from it.
                        if (code == 1 && data != null) {
                            if (getView() != null) {
                                etComment.setText("");
                                showCount(data.comments);
                                // Reloads page 1 so the new comment appears; the whole list is
                                // replaced.
                                getCommentList();
                            }
                            if (onCommentNumChangeListener != null) {
                                onCommentNumChangeListener.onChange(data.comments);
                            }
                        } else {
                            // On failure the server's message is shown and the typed text stays in
                            // the box.
                            ToastUtil.show(msg);
                        }
                    }
                });
    }

    public interface OnCommentNumChangeListener {
        void onChange(int num);
    }

    /**
     * Shows the rows of whatever list it was last given.
     */
    private class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Vh> {
        private List<TrendCommentBean> list = new ArrayList<>();

        void setList(List<TrendCommentBean> list) {
            // The callback's list is used directly, without a copy.
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trend_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            TrendCommentBean bean = list.get(position);
            // The launcher icon serves both as placeholder and as error image.
            ImageLoader.display(bean.avatar, holder.ivCommentAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            holder.tvCommentName.setText(bean.userName);
            holder.tvCommentContent.setText(bean.content);
            holder.tvCommentTime.setText(bean.addtimeStr);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            ImageView ivCommentAvatar;
            TextView tvCommentName, tvCommentContent, tvCommentTime;

            Vh(View itemView) {
                super(itemView);
                ivCommentAvatar = itemView.findViewById(R.id.ivCommentAvatar);
                tvCommentName = itemView.findViewById(R.id.tvCommentName);
                tvCommentContent = itemView.findViewById(R.id.tvCommentContent);
                tvCommentTime = itemView.findViewById(R.id.tvCommentTime);
            }
        }
    }
}
