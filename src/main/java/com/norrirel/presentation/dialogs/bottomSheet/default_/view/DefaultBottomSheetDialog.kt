/*
 * Shows a bottom sheet with a title and a list of items taken from a DefaultDataList that is
 * passed in through the fragment arguments. newInstance stores the model in the arguments,
 * onCreate reads it back, and onViewCreated fills the header and the adapter from it. Taps on a
 * row go through the adapter to whatever applyListener was last set, and the close button calls
 * dismissListener. When the dialog is shown, the sheet opens half-expanded with collapsing
 * skipped, and its container is made transparent and full-width.
 */
package com.norrirel.presentation.dialogs.bottomSheet.default_.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.base.BaseDataBottomSheetDialogFragment
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.presentation.dialogs.bottomSheet.default_.adapter.BottomSheetAdapter
import com.norrirel.presentation.dialogs.bottomSheet.default_.adapter.DefaultDataList

class DefaultBottomSheetDialog: BaseDataBottomSheetDialogFragment<DefaultBottomSheetBinding>() {
    /**
     * Created on first use in onViewCreated. The lambda reads the applyListener field only when a
     * row is tapped, so a listener set after the adapter exists is still used.
     */
    private val adapter: BottomSheetAdapter by lazy {
        BottomSheetAdapter{
            applyListener.invoke(it)
        }
    }

    /**
     * No-op by default, so taps do nothing until the caller sets an action.
     */
    private var applyListener : (Array<String>) -> Unit = {}
    fun applyListener(action: (Array<String>) -> Unit) {
        this.applyListener = action
    }

    /**
     * Assigned in onCreate only when the arguments carry it under the key used by newInstance.
     * Reading it in onViewCreated otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var parcelizeModel : DefaultDataList

    /**
     * The close button only calls this action; hiding the sheet is up to what the caller sets.
     */
    private var dismissListener : () -> Unit = {}
    fun dismissListener(action: () -> Unit) {
        this.dismissListener = action
    }


    override fun getLayoutRes(): Int =
        R.layout.default_bottom_sheet

    companion object {
        val TAG = DefaultBottomSheetDialog::class.java.name

        fun newInstance(parcelizeModel: DefaultDataList): DefaultBottomSheetDialog {
            val dialog = DefaultBottomSheetDialog()
            val bundle = Bundle()
            // The key must match the one read back in onCreate.
            bundle.putParcelable("TAG_ITEMS", parcelizeModel)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getParcelable<DefaultDataList>("TAG_ITEMS")?.let {
            parcelizeModel = it
        }
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        dataBinding.rvItems.layoutManager = layoutManager
        // A change duration of zero makes item updates redraw without the cross-fade animation.
        dataBinding.rvItems.itemAnimator?.changeDuration = 0
        dataBinding.rvItems.adapter = adapter
        dataBinding.header.btnClose.setOnClickListener {
            dismissListener.invoke()
        }

        val parcelizeModel = parcelizeModel
        dataBinding.header.tvTitle.text = parcelizeModel.title

        adapter.appendItems(parcelizeModel.items)

        // Search is hidden for this list.
        dataBinding.etSearch.visibility = View.GONE
    }

    /**
     * The fragment's view sits inside the sheet container, so these changes apply to that
     * container: a transparent background, full width, and a height that wraps its content.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        (view?.parent as View).updateLayoutParams<CoordinatorLayout.LayoutParams> {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The sheet view exists only once the dialog is shown. If it is not found, the !! below
        // throws.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.norrirel.R.id.design_bottom_sheet) as FrameLayout?
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // With skipCollapsed set, dragging down from an expanded state hides the sheet instead
            // of stopping at the peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        return dialog
    }

}
