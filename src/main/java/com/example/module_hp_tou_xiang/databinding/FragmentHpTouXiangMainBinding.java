/*
 * Declares the typed binding for the fragment_hp_tou_xiang_main layout. It exposes the banner
 * container view and the bindable BaseViewModel variable mData, while the subclass supplies
 * setData and the click wiring. Callers get an instance either by inflating the layout or by
 * binding a view that is already inflated, and both paths use the default data-binding component.
 */
package com.example.module_hp_tou_xiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_tou_xiang.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Binding for fragment_hp_tou_xiang_main; the six category buttons are bound in the Impl.
 */
public abstract class FragmentHpTouXiangMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Written through the subclass's setData and returned by getData. The subclass's click callback
   * reads it.
   */
  @Bindable
  protected BaseViewModel mData;

  protected FragmentHpTouXiangMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentHpTouXiangMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentHpTouXiangMainBinding>inflateInternal(inflater, R.layout.fragment_hp_tou_xiang_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHpTouXiangMainBinding bind(@NonNull View view) {
    return (FragmentHpTouXiangMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hp_tou_xiang_main);
  }
}
