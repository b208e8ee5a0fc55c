/*
 * Creates the binding in onCreateView without attaching it to the container. It resolves the view
 * model from the subclass's second type argument through BaseMvvmActivity.createViewModel, with
 * this fragment as store owner, and binds it under initBR. initView runs later, in onViewCreated,
 * with the created view. mContext is set in onAttach and used by the navigation helpers.
 */
package com.torvato.lib_base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.torvato.lib_base.activity.BaseMvvmActivity;

/**
 * 数据绑定 Fragment 的基类，与 BaseMvvmActivity 相同：布局、ViewModel 与 initBR() 变量。
 */
public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    protected Context mContext;
    protected B binding;
    protected VM viewModel;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // The fragment is the store owner, so the model is scoped to this fragment rather than
        // shared with its activity.
        viewModel = BaseMvvmActivity.createViewModel(this, getClass());
        // The fragment itself is the lifecycle owner, not its view's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setVariable(initBR(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    public void navigateTo(Class<?> cls) {
        // mContext comes from onAttach, so it is null before the fragment is attached.
        startActivity(new Intent(mContext, cls));
    }

    public void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
