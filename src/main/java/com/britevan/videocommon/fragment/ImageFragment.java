/*
 * Shows one picture loaded from url through ImageLoader and forwards taps on it to the listener.
 * Both values come only through the two-argument constructor and are kept in fields, not in the
 * fragment arguments.
 */
package com.britevan.videocommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.britevan.util.glide.ImageLoader;
import com.britevan.videocommon.R;

/**
 * One full-screen picture of a gallery; a tap is reported to the listener.
 */
public class ImageFragment extends Fragment {

    private String url;
    private OnImageFragmentListener listener;

    /**
     * Used by the framework when it recreates the fragment, in which case url and listener stay
     * null.
     */
    public ImageFragment() {
    }

    public ImageFragment(String url, OnImageFragmentListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        ImageLoader.display(url, ivImage);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a fragment that was recreated through the empty
                // constructor.
                if (listener != null) listener.onClick();
            }
        });
        return view;
    }

    public interface OnImageFragmentListener {
        void onClick();
    }
}
