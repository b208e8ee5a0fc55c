/*
 * Binds the list screen's layout to a BaseViewModel held in mData. The constructor maps the tagged
 * views, keeps slots 0 to 2 in mboundViews, and puts click listeners on slots 1 and 2. A click on
 * slot i reaches _internalCallbackOnClick with sourceId i, which passes i to setCurrentType on the
 * current view model. mDirtyFlags records pending work under the instance lock, and
 * executeBindings only clears it, because no view property reads mData.
 */
package com.example.module_hp_tou_xiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_tou_xiang.BR;
import com.example.module_hp_tou_xiang.R;

/**
 * Generated implementation: the two page buttons (binding_1 and binding_2) push their page
 * number into the bound view model.
 */
public class ActivityHpTouXiangListBindingImpl extends ActivityHpTouXiangListBinding implements com.example.module_hp_tou_xiang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 3 to 6 are the
        // toolbar, title, list and banner container handed to the superclass, and slots 0 to 2 are
        // the views kept in mboundViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 3);
        sViewsWithIds.put(R.id.customs_tb_title, 4);
        sViewsWithIds.put(R.id.tou_xiang_rv, 5);
        sViewsWithIds.put(R.id.bannerContainer, 6);
    }
    // views
    @NonNull
    private final android.view.View[] mboundViews = new android.view.View[3];
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityHpTouXiangListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHpTouXiangListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        for (int i = 0; i < 3; i++) {
            this.mboundViews[i] = (android.view.View) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        // listeners
        for (int i = 1; i < 3; i++) {
            // The loop starts at 1, so mboundViews[0] gets no listener. The i given here comes
            // back as sourceId, so view 1 sets type 1 and view 2 sets type 2.
            this.mboundViews[i].setOnClickListener(new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, i));
        }
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 is the full-rebind flag, and a full pass covers
                // any single-variable flag that was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the -1 from construction and the 0x1
            // set by setData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only id this binding knows. Any other id returns false and changes
        // nothing.
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in flag 0 so that a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The view model is read at click time instead of during a binding pass, so a pass has
            // nothing to apply.
            mDirtyFlags = 0;
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;
        // data != null: page button N sets page N
        if ((data) != (null)) {
            // sourceId is 1 or 2, the index given to the listener in the constructor. With mData
            // null, the click is ignored.
            data.setCurrentType(sourceId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
