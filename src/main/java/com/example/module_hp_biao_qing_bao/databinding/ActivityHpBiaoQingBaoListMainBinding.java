/*
 * Holds the category page's views as final fields: the toolbar, the two recycler views and the
 * banner container. The Impl subclass fills them, and inflate or bind create instances with the
 * default binding component.
 */
package com.example.module_hp_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_biao_qing_bao.R;

/**
 * Binding for activity_hp_biao_qing_bao_list_main; the layout has no variables.
 */
public abstract class ActivityHpBiaoQingBaoListMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView listRv1;

  @NonNull
  public final RecyclerView listRv2;

  @NonNull
  public final Toolbar returnTb;

  /**
   * listRv1 and listRv2 share a type, so swapping their arguments would still compile but would
   * bind the two lists the other way round.
   */
  protected ActivityHpBiaoQingBaoListMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView listRv1, RecyclerView listRv2, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.listRv1 = listRv1;
    this.listRv2 = listRv2;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpBiaoQingBaoListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns the subclass the mapper creates for it.
    return ViewDataBinding.<ActivityHpBiaoQingBaoListMainBinding>inflateInternal(inflater, R.layout.activity_hp_biao_qing_bao_list_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpBiaoQingBaoListMainBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating.
    return (ActivityHpBiaoQingBaoListMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_biao_qing_bao_list_main);
  }
}
