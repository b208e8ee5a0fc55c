/*
 * Declares the data-binding class for the fragment_face_setting layout. It exposes the banner
 * container, four tab layouts and the title view as final fields. Its static inflate and bind
 * overloads all go through ViewDataBinding using that layout id. The overloads that take no
 * component fall back to DataBindingUtil's default component.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

public abstract class FragmentFaceSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clTab1;

  @NonNull
  public final ConstraintLayout clTab2;

  @NonNull
  public final ConstraintLayout clTab3;

  @NonNull
  public final ConstraintLayout clTab4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved from the layout and are assigned once; they never change for the
   * life of the binding.
   */
  protected FragmentFaceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ConstraintLayout clTab1, ConstraintLayout clTab2,
      ConstraintLayout clTab3, ConstraintLayout clTab4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.clTab1 = clTab1;
    this.clTab2 = clTab2;
    this.clTab3 = clTab3;
    this.clTab4 = clTab4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_face_setting and builds its binding in one step; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentFaceSettingBinding>inflateInternal(inflater, R.layout.fragment_face_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view is left unattached and the caller must add
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceSettingBinding>inflateInternal(inflater, R.layout.fragment_face_setting, null, false, component);
  }

  public static FragmentFaceSettingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_face_setting layout for the cast in the
    // overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFaceSettingBinding)bind(component, view, R.layout.fragment_face_setting);
  }
}
