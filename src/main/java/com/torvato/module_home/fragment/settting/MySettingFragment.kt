/*
 * Shows a settings screen whose four rows open the privacy-management, opinion and about
 * activities or start a cache-clearing dialog flow. initView loads a banner ad into the layout's
 * container and wires the rows, and onDestroy releases that banner. The cache row opens a
 * confirmation dialog whose positive button hands off to a progress dialog, which a timer closes
 * later.
 */
package com.torvato.module_home.fragment.settting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.BaseCommonDialog
import com.torvato.lib_base.utils.BaseLoadProgressDialog
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_home.R
import com.torvato.module_home.databinding.FragmentFaceSettingBinding
import com.torvato.module_setting.activity.ModuleSettingAboutActivity
import com.torvato.module_setting.activity.ModuleSettingOpinionActivity
import com.torvato.module_setting.activity.ModuleSettingPrivacyManageActivity
import com.hjq.toast.Toaster
import java.util.Timer
import java.util.TimerTask

class MySettingFragment : BaseMvvmFragment<FragmentFaceSettingBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_face_setting
    }

    override fun initBR(): Int {
        // Returns 0 rather than a binding variable id.
        return 0
    }

    /**
     * Each row listener only starts an activity or the dialog flow; none of them returns a result
     * to this fragment.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer)
        binding.clTab1.setOnClickListener {
            navigateTo(ModuleSettingPrivacyManageActivity::class.java)
        }
        binding.clTab2.setOnClickListener {
            clearCache()
        }
        binding.clTab3.setOnClickListener {
            navigateTo(ModuleSettingOpinionActivity::class.java)
        }
        binding.clTab4.setOnClickListener {
            navigateTo(ModuleSettingAboutActivity::class.java)
        }
    }

    /**
     * Both dialogs are created up front so the positive-click callback can close one and show the
     * other.
     */
    private fun clearCache() {
        val dialog = BaseCommonDialog(mContext)
        val waitDialog = BaseLoadProgressDialog(mContext, "请等待...")
        dialog.setTitle("清除缓存")
        dialog.setMessage("你确定要清除缓存吗？")
            .setOnClickBottomListener(object : BaseCommonDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    // Closing the confirmation first keeps the two dialogs from being shown at the
                    // same time.
                    dialog.dismiss()
                    waitDialog.show()
                    // Shows the progress dialog for two seconds, then reports success
                    val timer = Timer()
                    val task: TimerTask = object : TimerTask() {
                        override fun run() {
                            waitDialog.dismiss()
                            Toaster.show("清除成功")
                            timer.cancel()
                        }
                    }
                    // This is a one-shot delay of 2000 ms; the task cancels its timer when it has
                    // run, which ends the timer's thread.
                    timer.schedule(task, 2000)
                }

                // Cancel only closes the dialog, so no waiting dialog or timer is created.
                override fun onNegtiveClick() {
                    dialog.dismiss()
                }
            }).show()

        // The width is set after show(), once the window is in use, leaving 200 px of margin in
        // total, so a 1080 px screen gives an 880 px dialog.
        dialog.window!!.setLayout(BaseUtils.getScreenWidth(mContext) - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Pairs with the banner load in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }

}
