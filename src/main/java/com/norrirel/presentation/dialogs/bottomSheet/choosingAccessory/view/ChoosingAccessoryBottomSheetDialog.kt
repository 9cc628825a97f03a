/*
 * A bottom sheet dialog fragment shows a titled list of items, optionally filtered by a search
 * field, and reports the item the user applies. newInstance stores the model under "TAG_ITEMS",
 * and onCreate copies its items into two lists. itemList keeps the full set, and items holds the
 * current filtered view that is submitted to the adapter. Applying an item calls applyListener and
 * then dismisses the dialog. onDestroy calls dismissListener unless the activity is only changing
 * configuration.
 */
package com.norrirel.presentation.dialogs.bottomSheet.choosingAccessory.view

import com.norrirel.presentation.dialogs.bottomSheet.BaseBottomSheetDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.choosingAccessory.adapter.ChoosingAccessoryBottomSheetAdapter
import com.norrirel.presentation.dialogs.bottomSheet.choosingAccessory.adapter.ParcelizeChoosingAccessoryModel
import com.norrirel.presentation.dialogs.bottomSheet.choosingAccessory.adapter.ParcelizeChoosingAccessoryModel.ParcelizeChoosingAccessoryItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class ChoosingAccessoryBottomSheetDialog :
    Hilt_ChoosingAccessoryBottomSheetDialog<DefaultBottomSheetBinding>() {
    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    /**
     * Set in onCreateDialog only when the dialog is a BottomSheetDialog; updateStateDialog reads
     * it.
     */
    private lateinit var dialogBottomSheet: BottomSheetDialog

    /**
     * Receives the applied item's id and name; the no-op default lets the dialog work when no
     * listener is set.
     */
    private var applyListener: (String?, String) -> Unit = { _, _ -> }

    private var dismissListener: () -> Unit = {}

    /**
     * Items currently shown. searchItem rebuilds this list from itemList.
     */
    private val items: MutableList<ParcelizeChoosingAccessoryItem> =
        mutableListOf()

    /**
     * Unfiltered items from the model, used as the source of every search.
     */
    private val itemList: MutableList<ParcelizeChoosingAccessoryItem> =
        mutableListOf()

    lateinit var parcelizeModel: ParcelizeChoosingAccessoryModel

    /**
     * Built on first use; onApply forwards the choice and then closes the dialog.
     */
    private val adapter: ChoosingAccessoryBottomSheetAdapter by lazy {
        ChoosingAccessoryBottomSheetAdapter(
            onApply = { id, name ->
                applyListener(id, name)
                dismiss()
            }
        )
    }

    /**
     * Every edit of the search text reruns the filter with the whole current text.
     */
    var searchRequest = object : TextWatcher {
        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            searchItem(sequence = request)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Only gaining focus changes anything: the sheet expands fully and is never shrunk back here.
     */
    var focusSearch = View.OnFocusChangeListener { _, hasFocus -> if(hasFocus) updateStateDialog(true) }

    /**
     * Matches are case-insensitive substrings, so "ring" keeps titles "Ring" and "Earrings", and
     * items with a null title never match. A null or empty query restores the full list.
     */
    fun searchItem(sequence: CharSequence?) {
        items.clear()
        if (sequence.isNullOrEmpty()) {
            items.addAll(itemList)
        } else {
            itemList.forEach {
                if (it.title?.lowercase()
                        ?.contains(sequence.toString().lowercase()) == true
                ) {
                    items.add(it)
                }
            }
        }
        // A copy is submitted, so the adapter never holds the list that the next search clears.
        adapter.submitList(items.toList())
    }

    fun applyListener(action: (String?, String) -> Unit) {
        applyListener = action
    }

    fun dismissListener(action: () -> Unit) {
        dismissListener = action
    }

    /**
     * Throws if dialogBottomSheet was never set; the cast assumes the sheet container is a
     * FrameLayout.
     */
    private fun updateStateDialog(isFull: Boolean) {
        val bottomSheet =
            dialogBottomSheet.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).state = if (isFull) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filterBundle = arguments?.getParcelable<ParcelizeChoosingAccessoryModel>(
            "TAG_ITEMS"
        )
        // Without the argument parcelizeModel stays unset, and onViewCreated would then fail
        // reading it. Clearing first prevents duplicates if onCreate runs again on this instance.
        filterBundle?.let {
            parcelizeModel = it
            items.clear()
            itemList.clear()
            items.addAll(parcelizeModel.items)
            itemList.addAll(parcelizeModel.items)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.header.tvTitle.text = parcelizeModel.title
        dataBinding.etSearch.clearFocus()
        // Hidden with GONE, so the field takes no space when search is off.
        dataBinding.etSearch.visibility = if(parcelizeModel.withSearch) View.VISIBLE else View.GONE
        dataBinding.etSearch.addTextChangedListener(searchRequest)
        dataBinding.etSearch.onFocusChangeListener = focusSearch
        dataBinding.header.btnClose.setOnClickListener { dismiss() }
        configurationRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // During rotation the dialog is recreated rather than closed, so the listener is not told.
        if (activity?.isChangingConfigurations != true) {
            dismissListener()
        }
    }

    private fun configurationRecyclerView() {
        with(dataBinding.rvItems) {
            adapter = this@ChoosingAccessoryBottomSheetDialog.adapter
            // Zero duration shows item changes without the change animation.
            itemAnimator?.changeDuration = 0
        }
        adapter.submitList(items.toList())
    }

    override fun getLayoutRes(): Int =
        R.layout.default_bottom_sheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if(dialog is BottomSheetDialog){
            dialogBottomSheet = dialog
            // Skipping the collapsed state means a drag down hides the sheet instead of stopping
            // at the peek height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    companion object {
        val TAG = ChoosingAccessoryBottomSheetDialog::class.java.name
        /**
         * The key must match the one read in onCreate.
         */
        fun newInstance(parcelizeModel: ParcelizeChoosingAccessoryModel): ChoosingAccessoryBottomSheetDialog {
            val fragment = ChoosingAccessoryBottomSheetDialog()
            val bundle = Bundle().apply {
                putParcelable("TAG_ITEMS", parcelizeModel)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
