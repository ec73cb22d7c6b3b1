/*
 * Fetches page 1, with a page size of 100, of the fans list for the "anchorId" argument. It shows
 * the member count and names in one text view, or the server message when the request fails. The
 * close button only dismisses the dialog.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.commonview.R;

import java.util.List;

/**
 * The fan group of a followed user (args "anchorId"): the group's members, the user's fans.
 */
public class UserFansGroupDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_fans_group, container, false);
        final TextView tvFansGroupInfo = view.findViewById(R.id.tvFansGroupInfo);
        // Missing arguments give an id of 0, which is still sent in the request.
        long anchorId = getArguments() == null ? 0 : getArguments().getLong("anchorId");
        view.findViewById(R.id.tvFansGroupClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        HttpApiAppUser.getFansList(1, 100, anchorId, new HttpApiCallBackArr<ApiUserAtten>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserAtten> arr) {
                // Ignores replies that arrive after the view is destroyed, since tvFansGroupInfo
                // would then be stale.
                if (getView() == null) return;
                if (code == 1 && arr != null) {
                    StringBuilder names = new StringBuilder();
                    for (ApiUserAtten a : arr) {
                        // Names are joined with "、"; fans A, B and C become "A、B、C", shown under a
                        // line with the count 3.
                        if (names.length() > 0) names.append("、");
                        names.append(a.username);
                    }
                    // The count is the size of the returned list, not a total from the server.
                    tvFansGroupInfo.setText("粉丝团成员 " + arr.size() + " 人\n" + names);
                } else {
                    tvFansGroupInfo.setText(msg);
                }
            }
        });
        return view;
    }
}
