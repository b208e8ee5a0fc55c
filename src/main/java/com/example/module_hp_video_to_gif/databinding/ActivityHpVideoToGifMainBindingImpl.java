/*
 * Builds the concrete binding by mapping each view id in the layout to a fixed slot of a 13-slot
 * array, then passing those slots to the parent constructor in its parameter order. Pending work
 * is tracked by a dirty-flag field: construction calls invalidateAll, which sets a flag and
 * requests a rebind, and executeBindings then simply clears the flags, because no view here reads
 * the data variable. setVariable routes only BR.data to setData.
 */
package com.example.module_hp_video_to_gif.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_to_gif.BR;
import com.example.module_hp_video_to_gif.R;

public class ActivityHpVideoToGifMainBindingImpl extends ActivityHpVideoToGifMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 12 here must agree with the bindings indices read in the private
        // constructor, and slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.apps_tb_title, 2);
        sViewsWithIds.put(R.id.select_video, 3);
        sViewsWithIds.put(R.id.modeRl, 4);
        sViewsWithIds.put(R.id.select_video_hint, 5);
        sViewsWithIds.put(R.id.select_video_img, 6);
        sViewsWithIds.put(R.id.mPlayerView, 7);
        sViewsWithIds.put(R.id.doubleslideWithrule, 8);
        sViewsWithIds.put(R.id.tv_min_rule, 9);
        sViewsWithIds.put(R.id.tv_max_rule, 10);
        sViewsWithIds.put(R.id.bannerContainer, 11);
        sViewsWithIds.put(R.id.to_gif_generate, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHpVideoToGifMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, 0 through 12, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHpVideoToGifMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are declared, matching onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (com.example.module_hp_video_to_gif.view.DoubleSlideSeekBar) bindings[8]
            , (io.microshow.rxffmpeg.player.RxFFmpegPlayerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root, then setRootTag links this binding to the root view
        // so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks bindings as pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding counts as pending even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            // Unknown variable ids leave every field untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        // Only stores the value, since no view in this layout depends on it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
