/*
 * Holds typed references to the twelve views of the activity_hp_video_to_gif_main layout, plus one
 * bindable BaseViewModel variable. The views arrive through the constructor and stay fixed, while
 * the variable is written only through the abstract setData that the Impl subclass supplies. The
 * static inflate and bind factories are the entry points: the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones, which hand the
 * layout resource id to ViewDataBinding so it can build or attach the concrete binding.
 */
package com.example.module_hp_video_to_gif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_to_gif.R;
import com.example.module_hp_video_to_gif.view.DoubleSlideSeekBar;
import com.torvato.lib_base.viewModel.BaseViewModel;

import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;

public abstract class ActivityHpVideoToGifMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView appsTbTitle;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final DoubleSlideSeekBar doubleslideWithrule;

  @NonNull
  public final RxFFmpegPlayerView mPlayerView;

  @NonNull
  public final LinearLayout modeRl;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView selectVideo;

  @NonNull
  public final LinearLayout selectVideoHint;

  @NonNull
  public final ImageView selectVideoImg;

  @NonNull
  public final Button toGifGenerate;

  @NonNull
  public final TextView tvMaxRule;

  @NonNull
  public final TextView tvMinRule;

  @Bindable
  protected BaseViewModel mData;

  /**
   * Parameter order must match the call in the Impl constructor, which fills each view from a
   * fixed slot of its bindings array (for example appsTbTitle from slot 2 and tvMinRule from slot
   * 9), so reordering here without changing that call would put views of the wrong type into the
   * wrong fields.
   */
  protected ActivityHpVideoToGifMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appsTbTitle, FrameLayout bannerContainer, DoubleSlideSeekBar doubleslideWithrule,
      RxFFmpegPlayerView mPlayerView, LinearLayout modeRl, Toolbar returnTb, TextView selectVideo,
      LinearLayout selectVideoHint, ImageView selectVideoImg, Button toGifGenerate,
      TextView tvMaxRule, TextView tvMinRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsTbTitle = appsTbTitle;
    this.bannerContainer = bannerContainer;
    this.doubleslideWithrule = doubleslideWithrule;
    this.mPlayerView = mPlayerView;
    this.modeRl = modeRl;
    this.returnTb = returnTb;
    this.selectVideo = selectVideo;
    this.selectVideoHint = selectVideoHint;
    this.selectVideoImg = selectVideoImg;
    this.toGifGenerate = toGifGenerate;
    this.tvMaxRule = tvMaxRule;
    this.tvMinRule = tvMinRule;
  }

  /**
   * The Impl version only stores the value in mData and requests no rebind.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    // Returns whatever setData last stored, or null if it has never been called.
    return mData;
  }

  @NonNull
  public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed together with attachToRoot, so with attachToRoot false the layout is only
    // measured against root and not added to it, as LayoutInflater does.
    return ViewDataBinding.<ActivityHpVideoToGifMainBinding>inflateInternal(inflater, R.layout.activity_hp_video_to_gif_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated layout gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<ActivityHpVideoToGifMainBinding>inflateInternal(inflater, R.layout.activity_hp_video_to_gif_main, null, false, component);
  }

  @NonNull
  public static ActivityHpVideoToGifMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoToGifMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityHpVideoToGifMainBinding)bind(component, view, R.layout.activity_hp_video_to_gif_main);
  }
}
