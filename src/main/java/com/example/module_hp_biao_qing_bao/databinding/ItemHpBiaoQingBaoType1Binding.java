/*
 * Binds the item_hp_biao_qing_bao_type1 layout, whose LinearLayout root holds an ImageView line
 * and a TextView title. inflate builds the tree without attaching it, adds it to the parent when
 * asked, and passes it to bind. bind looks up the two children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.module_hp_biao_qing_bao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hp_biao_qing_bao.R;

public final class ItemHpBiaoQingBaoType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemChunkLine;

  @NonNull
  public final TextView itemChunkTitle;

  private ItemHpBiaoQingBaoType1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemChunkLine, @NonNull TextView itemChunkTitle) {
    this.rootView = rootView;
    this.itemChunkLine = itemChunkLine;
    this.itemChunkTitle = itemChunkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHpBiaoQingBaoType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHpBiaoQingBaoType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hp_biao_qing_bao_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHpBiaoQingBaoType1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chunk_line;
      ImageView itemChunkLine = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkLine == null) {
        break missingId;
      }

      // id is overwritten only after the line view is found, so the thrown message names the first
      // missing view.
      id = R.id.item_chunk_title;
      TextView itemChunkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkTitle == null) {
        break missingId;
      }

      return new ItemHpBiaoQingBaoType1Binding((LinearLayout) rootView, itemChunkLine,
          itemChunkTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
