/*
 * Wraps the item_hp_img_add_word_list_head1 layout, whose root is a LinearLayout, as a view
 * binding with no child view fields; every inflate overload ends in bind, which only casts and
 * stores the root.
 */
package com.example.module_hp_img_add_word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.module_hp_img_add_word.R;

public final class ItemHpImgAddWordListHead1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHpImgAddWordListHead1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHpImgAddWordListHead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHpImgAddWordListHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_hp_img_add_word_list_head1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHpImgAddWordListHead1Binding bind(@NonNull View rootView) {
    // The explicit check runs because @NonNull is not enforced at run time; a root that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHpImgAddWordListHead1Binding((LinearLayout) rootView);
  }
}
