/*
 * Wraps the item_hp_biao_qing_bao_list1_img1 layout, a LinearLayout root with one
 * ShapeableImageView. Both inflate overloads end in bind, which resolves that one child by id. A
 * found view yields the binding; a missing one yields a NullPointerException carrying its resource
 * name.
 */
package com.example.module_hp_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hp_biao_qing_bao.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHpBiaoQingBaoList1Img1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemChunkImg;

  private ItemHpBiaoQingBaoList1Img1Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemChunkImg) {
    this.rootView = rootView;
    this.itemChunkImg = itemChunkImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHpBiaoQingBaoList1Img1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHpBiaoQingBaoList1Img1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added to it afterwards when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hp_biao_qing_bao_list1_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHpBiaoQingBaoList1Img1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chunk_img;
      ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkImg == null) {
        break missingId;
      }

      return new ItemHpBiaoQingBaoList1Img1Binding((LinearLayout) rootView, itemChunkImg);
    }
    // Runs only after the break, with id still holding item_chunk_img, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
