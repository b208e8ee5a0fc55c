/*
 * Exposes the views of the fragment_hp_biao_qing_bao_main layout (a banner frame, a function row
 * and two recycler lists) as final fields, and holds the BaseViewModel bound to it. Every inflate
 * and bind overload leads into ViewDataBinding's inflateInternal or bind with this one layout id,
 * so callers receive whatever concrete subclass the data binding library maps to that layout.
 * setData is left abstract for that subclass to implement.
 */
package com.example.module_hp_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_biao_qing_bao.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public abstract class FragmentHpBiaoQingBaoMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout funcView;

  @NonNull
  public final RecyclerView mainRv1;

  @NonNull
  public final RecyclerView mainRv2;

  /**
   * The field is read through getData and is set only through the subclass's setData, which also
   * schedules a rebind. The click handlers read it at click time, so it may stay null until a
   * model is set.
   */
  @Bindable
  protected BaseViewModel mData;

  protected FragmentHpBiaoQingBaoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, LinearLayout funcView, RecyclerView mainRv1,
      RecyclerView mainRv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.funcView = funcView;
    this.mainRv1 = mainRv1;
    this.mainRv2 = mainRv2;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentHpBiaoQingBaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpBiaoQingBaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHpBiaoQingBaoMainBinding>inflateInternal(inflater, R.layout.fragment_hp_biao_qing_bao_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHpBiaoQingBaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpBiaoQingBaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is not attached anywhere
    // and gets no layout params from a container.
    return ViewDataBinding.<FragmentHpBiaoQingBaoMainBinding>inflateInternal(inflater, R.layout.fragment_hp_biao_qing_bao_main, null, false, component);
  }

  @NonNull
  public static FragmentHpBiaoQingBaoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpBiaoQingBaoMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the library returns this layout's
    // binding type.
    return (FragmentHpBiaoQingBaoMainBinding)bind(component, view, R.layout.fragment_hp_biao_qing_bao_main);
  }
}
