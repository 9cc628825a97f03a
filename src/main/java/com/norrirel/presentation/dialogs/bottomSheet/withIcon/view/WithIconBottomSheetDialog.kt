/*
 * Shows a searchable bottom-sheet list of icon items taken from the fragment arguments, and
 * reports the chosen item's id and name to a listener the caller sets. onCreate copies the
 * parcelled items into two lists: itemList keeps the full set and items holds what is shown. Each
 * text change refilters items from itemList and resubmits the result to the adapter. Tapping a row
 * runs the apply listener and closes the sheet, and the dismiss listener then runs from onDestroy.
 */
package com.norrirel.presentation.dialogs.bottomSheet.withIcon.view

import com.norrirel.presentation.dialogs.bottomSheet.BaseBottomSheetDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.withIcon.adapter.ParcelizeWithIconModel
import com.norrirel.presentation.dialogs.bottomSheet.withIcon.adapter.ParcelizeWithIconModel.ParcelizeItem
import com.norrirel.presentation.dialogs.bottomSheet.withIcon.adapter.WithIconBottomSheetAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class WithIconBottomSheetDialog : Hilt_WithIconBottomSheetDialog<DefaultBottomSheetBinding>() {

    /**
     * Set only in onCreateDialog, when the dialog is a BottomSheetDialog; updateStateDialog reads
     * it, so that method must not run before the dialog exists.
     */
    private lateinit var dialogBottomSheet: BottomSheetDialog

    override fun getLayoutRes(): Int {
        return com.norrirel.R.layout.default_bottom_sheet
    }

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    /**
     * onViewCreated reads this for the title and search visibility, so the arguments must carry
     * the model under TAG_ITEMS, as newInstance does.
     */
    lateinit var parcelizeModel: ParcelizeWithIconModel

    private var applyListener: (Int, String) -> Unit = { id, name -> Unit }
    private var dismissListener: () -> Unit = {}

    /**
     * items is the filtered list on screen; itemList is the unfiltered source that every search
     * starts again from.
     */
    private val items = mutableListOf<ParcelizeItem>()
    private val itemList = mutableListOf<ParcelizeItem>()

    /**
     * A row tap passes the id and name to applyListener first and then closes the sheet, which in
     * turn leads to dismissListener running in onDestroy.
     */
    private val adapter by lazy {
        WithIconBottomSheetAdapter{id, name ->
            applyListener.invoke(id, name)
            dismiss()
        }
    }

    var searchRequest: TextWatcher = (object : TextWatcher {

        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            searchItem(request)
        }
    })

    /**
     * Gaining focus in the search field expands the sheet fully; losing focus leaves the sheet
     * state unchanged.
     */
    var focusSearch = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            updateStateDialog(true)
        }
    }


    /**
     * Matching is a case-insensitive substring test on the title, so the request "Ab" keeps "Cab"
     * and "ABC" but not "Bat", and items with a null title never match. A null or empty request
     * restores every item.
     */
    fun searchItem(request: CharSequence?) {
        items.clear()
        if (request.isNullOrEmpty()) {
            items.addAll(itemList)
        } else {
            itemList.map {
                if (it is ParcelizeItem) {
                    if (it.title?.lowercase()?.contains(request.toString().lowercase()) == true) {
                        items.add(it)
                    }
                }
            }
        }

        // Submits a copy, so later clear and add calls on items do not change the list the adapter
        // already holds.
        adapter.submitList(items.toList())
    }


    fun applyListener(action : (Int, String) -> Unit) {
        applyListener = action
    }

    fun dismissListener(action : () -> Unit) {
        dismissListener = action
    }

    private fun updateStateDialog(isFull: Boolean) {
        val bottomSheet =
            dialogBottomSheet.findViewById<FrameLayout>(com.norrirel.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = if (isFull) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<ParcelizeWithIconModel>("TAG_ITEMS")?.let {
            parcelizeModel = it
            items.clear()
            itemList.clear()
            items.addAll(parcelizeModel.items.toMutableList())
            itemList.addAll(parcelizeModel.items.toMutableList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.header.tvTitle.text = parcelizeModel.title
        dataBinding.etSearch.clearFocus()
        dataBinding.etSearch.visibility = if (parcelizeModel.withSearch) View.VISIBLE else View.GONE
        // The listeners are attached after clearFocus, so that call cannot trigger focusSearch.
        dataBinding.etSearch.addTextChangedListener(searchRequest)
        dataBinding.etSearch.onFocusChangeListener = focusSearch

        dataBinding.header.btnClose.setOnClickListener {
            dismiss()
        }

        configurationRecyclerView()
    }

    /**
     * Runs on every close, whether from the close button, after a selection, or any other
     * dismissal, but not when the activity is recreated for a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            dismissListener()
        }
    }

    private fun configurationRecyclerView() {
        dataBinding.rvItems.adapter = adapter
        // A zero change duration makes rows rebound after a resubmit update in place, without the
        // default change animation.
        dataBinding.rvItems.itemAnimator?.changeDuration = 0
        adapter.submitList(items.toList())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialogBottomSheet = dialog
            // With skipCollapsed, the sheet opens fully expanded and, when dragged down, hides
            // instead of stopping at the collapsed height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    companion object {
        val TAG = WithIconBottomSheetDialog::class.java.name

        /**
         * The model is parcelled into arguments so it survives recreation, and onCreate reads it
         * back under the same key.
         */
        fun newInstance(parcelizeModel: ParcelizeWithIconModel) =
            WithIconBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("TAG_ITEMS", parcelizeModel)
                }
            }
    }
}
