/*
 * Holds a LinearLayout root and its single ShapeableImageView for the item_hp_biao_qing_bao_img1
 * layout. Both inflate overloads build the view tree and hand it to bind. bind looks the image
 * view up by id and either returns the binding or throws an exception naming the missing id.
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

public final class ItemHpBiaoQingBaoImg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemChunkImg;

  private ItemHpBiaoQingBaoImg1Binding(@NonNull LinearLayout rootView,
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
  public static ItemHpBiaoQingBaoImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHpBiaoQingBaoImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root takes the parent's layout params without being
    // added to it. Adding happens below only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_hp_biao_qing_bao_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHpBiaoQingBaoImg1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chunk_img;
      ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkImg == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, or a ClassCastException follows.
      return new ItemHpBiaoQingBaoImg1Binding((LinearLayout) rootView, itemChunkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
