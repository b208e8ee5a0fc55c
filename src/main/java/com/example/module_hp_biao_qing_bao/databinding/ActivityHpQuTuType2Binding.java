/*
 * Holds the text-to-image screen's views: the toolbar, text field, image and banner container. It
 * also holds the bindable view model that the buttons talk to. The Impl subclass fills the view
 * fields and implements setData, and getData reads back whatever was last set. Inflate or bind
 * create instances with the default component.
 */
package com.example.module_hp_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_biao_qing_bao.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Binding for activity_hp_qu_tu_type2; the three buttons are bound in the Impl.
 */
public abstract class ActivityHpQuTuType2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final EditText quTuEt1;

  @NonNull
  public final ImageView quTuIv1;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Null until setData is called; the click handler reads it at click time, so a model set later
   * still takes effect.
   */
  @Bindable
  protected BaseViewModel mData;

  protected ActivityHpQuTuType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, EditText quTuEt1, ImageView quTuIv1, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.quTuEt1 = quTuEt1;
    this.quTuIv1 = quTuIv1;
    this.returnTb = returnTb;
  }

  /**
   * Implemented by the Impl subclass, which also marks the data flag dirty and notifies observers.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpQuTuType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout; the three buttons get their click listeners during construction, before
    // this returns.
    return ViewDataBinding.<ActivityHpQuTuType2Binding>inflateInternal(inflater, R.layout.activity_hp_qu_tu_type2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpQuTuType2Binding bind(@NonNull View view) {
    return (ActivityHpQuTuType2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_qu_tu_type2);
  }
}
