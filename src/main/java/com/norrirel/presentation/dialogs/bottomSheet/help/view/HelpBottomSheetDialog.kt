/*
 * Shows a help bottom sheet filled from its arguments: a title, a description, an illustration, a
 * label for a detail action and a list of text items in a RecyclerView. Callers build it with
 * newInstance, which packs the values into the arguments bundle, and may register a callback with
 * applyListener before showing it. onCreateDialog makes the sheet skip its collapsed state,
 * onViewCreated fills the views and wires the clicks, and onActivityCreated resizes the sheet's
 * container. The close and apply buttons dismiss the sheet, while the detail label only runs the
 * callback.
 */
package com.norrirel.presentation.dialogs.bottomSheet.help.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.base.BaseDataBottomSheetDialogFragment
import com.norrirel.databinding.HelpBottomSheetDialogBinding
import com.norrirel.presentation.dialogs.bottomSheet.help.adapter.HelpModalAdapter

class HelpBottomSheetDialog : BaseDataBottomSheetDialogFragment<HelpBottomSheetDialogBinding>(),
    View.OnClickListener {

    /**
     * Defaults to a no-op, so tapping the detail label does nothing until applyListener has been
     * called.
     */
    private var applyListener: () -> Unit = {}
    private val adapter by lazy { HelpModalAdapter() }
    private var dialogBottomSheet : BottomSheetDialog?= null


    /**
     * Each value is stored under the key that onViewCreated reads it back with; the items go in as
     * an ArrayList so they can be read with getStringArrayList.
     */
    private fun withArgs(
        title: String,
        description: String,
        nameBtn: String,
        icon: Int,
        items: ArrayList<String>,
    ) = bundleOf(
        TAG_TITLE to title,
        TAG_DISCRIPTION to description,
        TAG_NAME_BTN to nameBtn,
        TAG_ICON to icon,
        TAG_ITEMS to items
    )

    fun applyListener(action: (() -> Unit)) {
        applyListener = action
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        getDataBinding().rvItems.apply {
            this.layoutManager = layoutManager
            // A zero change duration makes item updates redraw at once instead of cross-fading.
            itemAnimator?.changeDuration = 0
            this.adapter = this@HelpBottomSheetDialog.adapter
        }

        // A string missing from the arguments leaves the layout's own text in place; the icon is
        // read with getInt, so a missing icon key yields 0.
        this.arguments?.let { args ->
            args.getStringArrayList(TAG_ITEMS)?.let {
                adapter.submitList(it)
            }
            args.getString(TAG_TITLE)?.let { getDataBinding().header.tvTitle.text = it }
            args.getString(TAG_DISCRIPTION)?.let { getDataBinding().tvHeaderHelp.text = it }
            getDataBinding().ivIllustration.setImageResource(args.getInt(TAG_ICON))
            args.getString(TAG_NAME_BTN)?.let { getDataBinding().tvDetailed.text = it }
        }
        // All three views share this fragment as their listener, and onClick tells them apart by
        // id.
        getDataBinding().tvDetailed.setOnClickListener(this)
        getDataBinding().btnApply.setOnClickListener(this)
        getDataBinding().header.btnClose.setOnClickListener(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        val layoutParam = (view?.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
        (view?.parent as View).layoutParams = layoutParam
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the Material library's id for the sheet container, looked up
            // in the show listener, once the dialog is shown.
            val view = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehaviour = BottomSheetBehavior.from(view!!)
            // With skipCollapsed set, dragging the sheet down goes straight to hidden instead of
            // stopping at the peek height.
            bottomSheetBehaviour.skipCollapsed = true
        }
        dialogBottomSheet = dialog
        return dialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Close and apply both dismiss; the detail label runs the callback and leaves the
            // sheet open.
            R.id.btnClose, R.id.btnApply -> dismiss()
            R.id.tvDetailed -> applyListener()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.help_bottom_sheet_dialog
    }

    companion object {
        val TAG: String = HelpBottomSheetDialog::class.java.name
        private const val TAG_TITLE = "TITLE"
        private const val TAG_DISCRIPTION = "DESCRIPTION"
        private const val TAG_NAME_BTN = "NAME"
        private const val TAG_ICON = "ICON"
        private const val TAG_ITEMS = "ITEMS"

        /**
         * The content travels in arguments, which the fragment framework keeps across recreation,
         * so onViewCreated can rebuild the views from them.
         */
        fun newInstance(title : String, description : String , nameBtn: String,iconRes : Int, items : ArrayList<String>) =
            HelpBottomSheetDialog().apply {
                arguments = withArgs(title, description, nameBtn, iconRes, items)
            }
    }
}
