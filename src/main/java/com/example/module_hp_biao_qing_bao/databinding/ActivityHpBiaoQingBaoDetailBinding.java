/*
 * Holds the views of the emoji detail screen as final fields: the toolbar with its title, the
 * image, the save button and the banner container. The Impl subclass supplies them from the mapped
 * view array. Inflate and bind are the two ways to get an instance, and both use the default
 * binding component.
 */
package com.example.module_hp_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_biao_qing_bao.R;

/**
 * Binding for activity_hp_biao_qing_bao_detail; the layout has no variables.
 */
public abstract class ActivityHpBiaoQingBaoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final TextView detailSaveBt;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Receives the views already cast by the subclass; the local field count tells the base class
   * how many observable fields to track, and the Impl passes zero.
   */
  protected ActivityHpBiaoQingBaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, ImageView detailImg,
      TextView detailSaveBt, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.detailImg = detailImg;
    this.detailSaveBt = detailSaveBt;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpBiaoQingBaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding; with attachToRoot false, the root view only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityHpBiaoQingBaoDetailBinding>inflateInternal(inflater, R.layout.activity_hp_biao_qing_bao_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpBiaoQingBaoDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityHpBiaoQingBaoDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_biao_qing_bao_detail);
  }
}
