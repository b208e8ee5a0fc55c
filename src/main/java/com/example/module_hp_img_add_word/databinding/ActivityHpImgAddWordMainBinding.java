/*
 * Gives typed access to the views of the activity_hp_img_add_word_main layout and to its one bound
 * variable, an AddWordViewModel. Every static inflate and bind method ends in the data-binding
 * library, which builds the concrete binding class for this layout and returns it cast to this
 * type. The constructor only stores the view references it is handed. setData is left abstract so
 * the subclass can record the model, mark its bindings dirty and queue a rebind.
 */
package com.example.module_hp_img_add_word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_img_add_word.R;
import com.example.module_hp_img_add_word.view.StickerView;
import com.example.module_hp_img_add_word.viewModel.AddWordViewModel;

/**
 * Each public view field is final and set once in the constructor, so a caller may keep these
 * references for the life of the binding.
 */
public abstract class ActivityHpImgAddWordMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aiHuiDetailRv;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final RelativeLayout mDrawImage;

  /**
   * The field's type is fixed as StickerView, so the layout element behind it must be that view or
   * the cast in the subclass constructor fails.
   */
  @NonNull
  public final StickerView mStickerView;

  @NonNull
  public final LinearLayout modeRl;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final RecyclerView tab1Rv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final RecyclerView textColorRv;

  @NonNull
  public final TextView textType1;

  @NonNull
  public final TextView textType2;

  @NonNull
  public final TextView textType3;

  @NonNull
  public final TextView textType4;

  @NonNull
  public final TextView textType5;

  @NonNull
  public final TextView toGifGenerate;

  /**
   * Holds the model last passed to setData; getData returns null until a model has been set.
   */
  @Bindable
  protected AddWordViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches; the
   * view arguments are stored exactly as given, in the order listed.
   */
  protected ActivityHpImgAddWordMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aiHuiDetailRv, FrameLayout bannerContainer, TextView customsTbTitle,
      EditText etWord, ImageView imBack, RelativeLayout mDrawImage, StickerView mStickerView,
      LinearLayout modeRl, Toolbar returnTb, LinearLayout tab1, RecyclerView tab1Rv,
      LinearLayout tab2, RecyclerView textColorRv, TextView textType1, TextView textType2,
      TextView textType3, TextView textType4, TextView textType5, TextView toGifGenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiDetailRv = aiHuiDetailRv;
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.etWord = etWord;
    this.imBack = imBack;
    this.mDrawImage = mDrawImage;
    this.mStickerView = mStickerView;
    this.modeRl = modeRl;
    this.returnTb = returnTb;
    this.tab1 = tab1;
    this.tab1Rv = tab1Rv;
    this.tab2 = tab2;
    this.textColorRv = textColorRv;
    this.textType1 = textType1;
    this.textType2 = textType2;
    this.textType3 = textType3;
    this.textType4 = textType4;
    this.textType5 = textType5;
    this.toGifGenerate = toGifGenerate;
  }

  /**
   * The subclass stores the model and requests a rebind; null is accepted, and its click handlers
   * then do nothing.
   */
  public abstract void setData(@Nullable AddWordViewModel data);

  @Nullable
  public AddWordViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance the library creates for
    // it.
    return ViewDataBinding.<ActivityHpImgAddWordMainBinding>inflateInternal(inflater, R.layout.activity_hp_img_add_word_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so the caller must add getRoot() to a window
    // or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHpImgAddWordMainBinding>inflateInternal(inflater, R.layout.activity_hp_img_add_word_main, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; it expects the root view of
   * activity_hp_img_add_word_main.
   */
  public static ActivityHpImgAddWordMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpImgAddWordMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument replaces the default one for this binding only.
    return (ActivityHpImgAddWordMainBinding)bind(component, view, R.layout.activity_hp_img_add_word_main);
  }
}
