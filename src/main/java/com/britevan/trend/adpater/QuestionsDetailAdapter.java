/*
 * Shows a list of QuestionDoDetail answers as rows of item_questions_detail, each with user info,
 * an appraisal and a voice clip. Each full bind checks whether the list owner's uid equals the
 * signed-in uid from HttpClient. A match turns on allowPlay and shows the comment action on rows
 * without an appraisal. Clicks open a home page through ARouter, pass a comment request to
 * OnTrendListener, or, when playing is allowed, convert the row into an ApiUserVideo and open the
 * trend player. setZanComment, deleteItem and the comment payload refresh rows after the data
 * changes.
 */
package com.britevan.trend.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemQuestionsDetailBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QuestionsDetailAdapter extends BaseAdapter<QuestionDoDetail> {
  /**
   * Starts false and is set true during a bind once uid matches the signed-in uid. Nothing shown
   * sets it back to false, and it gates the voice play click.
   */
  boolean allowPlay = false;
  
  private ItemDecoration itemDecoration;
  
  private OnTrendListener onTrendListener;
  
  private ProcessResultUtil mProcessResultUtil;
  
  /**
   * The uid whose answers are listed, compared with HttpClient.getUid() on each full bind.
   */
  long uid;
  /**
   * context is cast to FragmentActivity, so passing any other Context throws ClassCastException.
   */
  public QuestionsDetailAdapter(Context context, long uid) {
    super(context);
    this.mProcessResultUtil = new ProcessResultUtil((FragmentActivity)context);
    this.itemDecoration = new ItemDecoration(this.mContext, 0, 5.0F, 5.0F);
    this.uid = uid;
  }
  
  /**
   * Only an event whose getIsZanComment() equals 1 changes data, writing the new appraisal into
   * the row at the event's position. The whole list is redrawn even when event is null.
   */
  public void setZanComment(VideoZanEvent event) {
    if (event != null && event.getIsZanComment() == 1) {
      QuestionDoDetail questionDoDetail = this.mList.get(event.getPosition());
      questionDoDetail.appraisename = "" + event.getAppraisename();
    } 
    notifyDataSetChanged();
  }
  
  /**
   * Removes only the first row whose id matches, then redraws. When no row matches, nothing
   * changes and no redraw is requested.
   */
  public void deleteItem(int id) {
    for (int index = 0; index < this.mList.size(); index++) {
      if (this.mList.get(index).id == id) {
        this.mList.remove(index);
        notifyDataSetChanged();
        break;
      } 
    } 
  }
  
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemQuestionsDetailBinding itemQuestionsDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_questions_detail, parent, false);
    return new Vh(itemQuestionsDetailBinding);
  }
  
  /**
   * A non-empty payload whose first item is comment refreshes just that row's appraisal views,
   * without rebinding the avatar or listeners. Any other payload leaves the row unchanged.
   */
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else if ("comment".equals(payloads.get(0))) {
      QuestionDoDetail questionDoDetail = this.mList.get(position);
      if (TextUtils.isEmpty(questionDoDetail.appraisename)) {
        ((Vh)holder).binding.appraisename2.setVisibility(View.GONE);
        ((Vh)holder).binding.tvComment.setVisibility(View.VISIBLE);
      } else {
        ((Vh)holder).binding.appraisename2.setVisibility(View.VISIBLE);
        ((Vh)holder).binding.appraisename.setText(questionDoDetail.appraisename);
        ((Vh)holder).binding.tvComment.setVisibility(View.GONE);
      } 
    } 
  }
  
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Vh vh = (Vh)holder;
    // Flushes pending binding work at once so the view state is current before the fields below
    // are set by hand.
    vh.binding.executePendingBindings();
    if (this.uid == HttpClient.getUid())
      this.allowPlay = true; 
    QuestionDoDetail questionDoDetail = this.mList.get(position);
    vh.binding.layoutUserName.setVisibility(View.VISIBLE);
    vh.binding.avatarIv.setVisibility(View.VISIBLE);
    vh.binding.ivNobleAvatarFrame.setVisibility(View.VISIBLE);
    vh.binding.layoutDate.setVisibility(View.GONE);
    // The launcher icon serves as both the placeholder and the error image for the avatar.
    ImageLoader.display(questionDoDetail.avatar, vh.binding.avatarIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    if (!TextUtils.isEmpty(questionDoDetail.nobleAvatarFrame)) {
      ImageLoader.display(questionDoDetail.nobleAvatarFrame, vh.binding.ivNobleAvatarFrame);
    } else {
      // Resource 0 clears the frame image so a recycled row does not keep a frame from an earlier
      // item.
      vh.binding.ivNobleAvatarFrame.setImageResource(0);
    } 
    vh.binding.nameTv.setText(questionDoDetail.userName);
    ImageLoader.display(questionDoDetail.gradeImg, vh.binding.ivGrade);
    // Only sex 1 shows the boy icon; every other value, including 0, shows the girl icon.
    if (questionDoDetail.sex == 1) {
      vh.binding.ivSex.setImageResource(R.mipmap.icon_boy_small);
    } else {
      vh.binding.ivSex.setImageResource(R.mipmap.icon_girl_small);
    } 
    vh.binding.tvAge.setText(questionDoDetail.age + "岁");
    if (TextUtils.isEmpty(questionDoDetail.identLabel)) {
      vh.binding.identLabel.setVisibility(View.GONE);
    } else {
      vh.binding.identLabel.setVisibility(View.VISIBLE);
      vh.binding.identLabel.setText(questionDoDetail.identLabel);
    } 
    if (TextUtils.isEmpty(questionDoDetail.signature)) {
      vh.binding.signature.setVisibility(View.GONE);
    } else {
      vh.binding.signature.setVisibility(View.VISIBLE);
      vh.binding.signature.setText(questionDoDetail.signature);
    } 
    // With no appraisal yet, the comment action appears only for the owner. Once there is one, the
    // appraisal text replaces the action for everyone.
    if (TextUtils.isEmpty(questionDoDetail.appraisename)) {
      vh.binding.appraisename2.setVisibility(View.GONE);
      if (this.uid == HttpClient.getUid()) {
        vh.binding.tvComment.setVisibility(View.VISIBLE);
      } else {
        vh.binding.tvComment.setVisibility(View.GONE);
      } 
    } else {
      vh.binding.appraisename2.setVisibility(View.VISIBLE);
      vh.binding.appraisename.setText(questionDoDetail.appraisename);
      vh.binding.tvComment.setVisibility(View.GONE);
    } 
    if (allowPlay) {
      vh.binding.tvallowplay.setVisibility(View.GONE);
    } else {
      vh.binding.tvallowplay.setVisibility(View.VISIBLE);
    } 
    vh.binding.tvAddTime.setText(questionDoDetail.finishTimeStr);
    vh.binding.tvVoiceTime.setText(questionDoDetail.timeLong + "s");
    // The listeners capture position at bind time and read mList at that index when clicked.
    vh.binding.avatarIv.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            if (CheckDoubleClick.isFastDoubleClick())
              return; 
            ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
              .withLong("anchor_id", QuestionsDetailAdapter.this.mList.get(position).anchorid)
              .navigation();
          }
        });
    vh.binding.tvComment.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            if (CheckDoubleClick.isFastDoubleClick())
              return; 
            if (QuestionsDetailAdapter.this.onTrendListener != null) {
              QuestionDoDetail questionDoDetail = QuestionsDetailAdapter.this.mList.get(position);
              QuestionsDetailAdapter.this.onTrendListener.onComment(position, questionDoDetail);
            } 
          }
        });
    vh.binding.layoutVoicePlay.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            if (CheckDoubleClick.isFastDoubleClick())
              return; 
            if (!QuestionsDetailAdapter.this.allowPlay) {
              ToastUtil.show("旁听已关闭");
              return;
            } 
            QuestionDoDetail questionDoDetail = QuestionsDetailAdapter.this.mList.get(position);
            // The JSON round trip copies fields with matching names into a new ApiUserVideo. The
            // lines below then set the player fields from the answer's own fields.
            ApiUserVideo apiUserVideo = JSON.parseObject(JSON.toJSONString(questionDoDetail), ApiUserVideo.class);
            apiUserVideo.uid = questionDoDetail.anchorid;
            apiUserVideo.type = 5;
            apiUserVideo.addtimeStr = questionDoDetail.finishTimeStr;
            apiUserVideo.hidePublishingAddress = 1;
            apiUserVideo.title = questionDoDetail.signature;
            apiUserVideo.href = questionDoDetail.voiceurl;
            ArrayList<ApiUserVideo> arrayList = new ArrayList<>();
            arrayList.add(apiUserVideo);
            // position 0 selects the only entry of the one-item list, while itemPosition carries
            // the row index in this adapter.
            ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
              .withInt("videoType", -1)
              .withInt("position", 0)
              .withInt("itemPosition", position)
              .withString("commentLocation", "")
              .withParcelableArrayList("beans", arrayList)
              .navigation();
          }
        });
  }
  
  public void setOnTrendListener(OnTrendListener onTrendListener) {
    this.onTrendListener = onTrendListener;
  }
  
  public class Vh extends RecyclerView.ViewHolder {
    ItemQuestionsDetailBinding binding;
    
    public Vh(ItemQuestionsDetailBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
  
  /**
   * Receives the row index and its data when the comment action is tapped. It is set through
   * setOnTrendListener, and taps are ignored while it is null.
   */
  public static interface OnTrendListener {
    void onComment(int position, QuestionDoDetail detail);
  }
}
