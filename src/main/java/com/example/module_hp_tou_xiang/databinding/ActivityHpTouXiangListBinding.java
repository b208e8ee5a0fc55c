/*
 * Holds the avatar list screen's views, the toolbar with its title, the avatar RecyclerView and
 * the banner container, plus a bindable view model. A subclass fills the final fields and
 * implements setData, and getData returns the last model set. Inflate or bind create instances
 * with the default binding component.
 */
package com.example.module_hp_tou_xiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_tou_xiang.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Binding for activity_hp_tou_xiang_list; the two page buttons are bound in the Impl.
 */
public abstract class ActivityHpTouXiangListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final RecyclerView touXiangRv;

  /**
   * Null until setData is called; setData in the subclass writes it.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * Argument order is bannerContainer, customsTbTitle, returnTb, touXiangRv, and the subclass must
   * follow it when passing its casts.
   */
  protected ActivityHpTouXiangListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, Toolbar returnTb,
      RecyclerView touXiangRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.returnTb = returnTb;
    this.touXiangRv = touXiangRv;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpTouXiangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the avatar list layout; with attachToRoot false, the root view only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHpTouXiangListBinding>inflateInternal(inflater, R.layout.activity_hp_tou_xiang_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpTouXiangListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return (ActivityHpTouXiangListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_tou_xiang_list);
  }
}
