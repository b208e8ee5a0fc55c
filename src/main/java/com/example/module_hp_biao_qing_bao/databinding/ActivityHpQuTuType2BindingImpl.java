/*
 * Binds the text-to-image screen. Views with ids go to slots 4 to 7, while slots 1 to 3 are the
 * three id-less buttons. The constructor gives each button a click listener that carries its slot
 * number, and a click passes that number to setCurrentType on the bound view model. Nothing else
 * is bound, so executeBindings only clears the dirty flags.
 */
package com.example.module_hp_biao_qing_bao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_biao_qing_bao.BR;
import com.example.module_hp_biao_qing_bao.R;

/**
 * Generated implementation: the three buttons (binding_1 pick, binding_2 generate, binding_3
 * save) push their number into the bound view model.
 */
public class ActivityHpQuTuType2BindingImpl extends ActivityHpQuTuType2Binding implements com.example.module_hp_tou_xiang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 4 because slot 0 is the root and slots 1 to 3 are the buttons; 8 slots
        // are mapped in total.
        sViewsWithIds.put(R.id.return_tb, 4);
        sViewsWithIds.put(R.id.qu_tu_et1, 5);
        sViewsWithIds.put(R.id.qu_tu_iv1, 6);
        sViewsWithIds.put(R.id.bannerContainer, 7);
    }
    // views
    @NonNull
    private final android.view.View[] mboundViews = new android.view.View[4];
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityHpQuTuType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHpQuTuType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Slots 0 to 3 are kept so the buttons can get listeners, and clearing their tags removes
        // the markers left by the layout.
        for (int i = 0; i < 4; i++) {
            this.mboundViews[i] = (android.view.View) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        // listeners
        for (int i = 1; i < 4; i++) {
            // Listener i reports source id i, so button 1 leads to setCurrentType(1), button 2 to
            // 2 and button 3 to 3. Starting at 1 skips the root.
            this.mboundViews[i].setOnClickListener(new com.example.module_hp_tou_xiang.generated.callback.OnClickListener(this, i));
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; any other id returns false so the caller can tell it
        // was not handled.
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
            // The dirty bit and requestRebind schedule a pass. Since executeBindings binds
            // nothing, the new model only matters for later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;
        // data != null: button N sets type N
        if ((data) != (null)) {
            // The value passed is the listener's slot number, 1 to 3, not a view id.
            data.setCurrentType(sourceId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
