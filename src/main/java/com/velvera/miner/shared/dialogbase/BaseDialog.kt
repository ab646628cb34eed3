/*
 * Base for title-less dialogs with a transparent background and blur behind. onAttach keeps the
 * host activity in mBase and mNavigation when it is of those types. onStart reads mBase to narrow
 * the dialog to half the screen width in landscape, and sets the window animation style. The show
 * overloads add the dialog only while the activity is alive and no fragment with the same tag is
 * present, and return the dialog or null.
 */
package com.velvera.miner.shared.dialogbase

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.Alerts
import com.velvera.miner.R
import com.velvera.miner.shared.base.AdvancedBaseActivity
import com.velvera.miner.shared.base.NavigationBaseActivity
import com.velvera.miner.shared.views.BlurView

abstract class BaseDialog : DialogFragment() {

    protected var mBase: AdvancedBaseActivity<*, *, *, *>? = null
    protected var mNavigation: NavigationBaseActivity<*, *, *, *>? = null

    companion object {
        private val TAG = BaseDialog::class.java.simpleName
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AdvancedBaseActivity<*, *, *, *>)
            mBase = context
        if (context is NavigationBaseActivity<*, *, *, *>)
            mNavigation = context

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Without a window there is nothing to style, so the plain dialog is returned.
        val window =dialog.window ?: return dialog
        window.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            var width = ViewGroup.LayoutParams.MATCH_PARENT
            // Example: a landscape screen 2400 px wide gives a 1200 px dialog; portrait, or no
            // mBase, keeps MATCH_PARENT.
            if(mBase!=null && mBase!!.isLandscapeMode()){
                width= Alerts.getScreenWidth(mBase!!)/2
            }

            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        }
    }

    fun setCancelableEvent(isCancel: Boolean = false) {
        isCancelable = isCancel
        dialog?.setCancelable(isCancel)
        dialog?.setCanceledOnTouchOutside(isCancel)
    }

    fun setViewBlur(blurView: BlurView){
        if (mBase!=null){
            // Nothing happens when the host is not an AdvancedBaseActivity.
            Alerts.applyBlur(mBase!!, blurView, 25)
        }
    }


    /**
     * TAG is the simple name of BaseDialog itself, so every subclass shown this way shares one
     * tag, and a second dialog returns null while another is up.
     */
    open fun show(activity: FragmentActivity): BaseDialog? {
        return show(activity, TAG)
    }

    /**
     * Returns null when the activity is finishing or destroyed, a fragment with the tag already
     * exists, or showing throws; the exception is only printed.
     */
    fun show(activity: FragmentActivity, tag: String?): BaseDialog? {
        var dialog: BaseDialog?=null
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                val previousDialog = activity.supportFragmentManager.findFragmentByTag(tag)
                if (previousDialog != null) {
                    // The dialog is already showing
                    return null
                }
                if (!activity.isFinishing) {
                    // showNow commits at once, so a later call with the same tag finds this
                    // fragment straight away.
                    showNow(activity.supportFragmentManager, tag)
                }
                dialog=this@BaseDialog
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }




}
