/*
 * Wraps a View click listener so that each click calls Listener with the fixed source id given at
 * construction, which lets one listener tell apart clicks from several views.
 */
package com.example.module_hp_tou_xiang.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
