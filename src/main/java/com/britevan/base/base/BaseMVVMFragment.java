package com.britevan.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the DataBinding fragments: binds the layout from initContentView into {@link #binding}
 * once and then calls initData. The (Context, ViewGroup) form keeps the context and the
 * container the host gives it.
 */
public abstract class BaseMVVMFragment<B extends ViewDataBinding, VM> extends Fragment {

    protected B binding;
    protected Context mContext;
    protected ViewGroup mContainer;

    public BaseMVVMFragment() {
    }

    public BaseMVVMFragment(Context context, ViewGroup container) {
        mContext = context;
        mContainer = container;
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    /** Binds the layout once; a pager that takes the view away gets the same view back. */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            if (container == null) {
                container = mContainer;
            }
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
            initData();
        } else if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
