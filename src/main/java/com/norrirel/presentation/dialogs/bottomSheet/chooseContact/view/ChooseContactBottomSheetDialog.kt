/*
 * Shows a bottom sheet listing contacts from a paged flow supplied by an activity-scoped view
 * model, with a search field whose every text change sends a LoadContacts event to that model.
 * Callers create it through newInstance, which puts the optional contact id in the arguments;
 * onCreate reads it back before the lazily built adapter first uses it. Tapping a row passes the
 * contact to applyListener and then dismisses the sheet. onCreateDialog stores the
 * BottomSheetDialog that the focus handler later needs to expand the sheet.
 */
package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.base.BaseDataBottomSheetDialogFragment
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.chooseContact.adapter.ChooseContactBottomSheetAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

@AndroidEntryPoint(BaseDataBottomSheetDialogFragment::class)
class ChooseContactBottomSheetDialog : Hilt_ChooseContactBottomSheetDialog<DefaultBottomSheetBinding>() {

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    private val chooseContactViewModel: ChooseContactViewModel by activityViewModels()

    private var contactId: String? = null
    private lateinit var dialogBottomSheet: BottomSheetDialog
    private var applyListener: (ContactItemModel) -> Unit = {}
    private var dismissListener: () -> Unit = {}

    /**
     * Built lazily, so the adapter only exists after onCreate has read contactId. A row tap calls
     * applyListener first, then dismisses, so the dismiss listener in onDestroy runs after it.
     */
    private val adapter: ChooseContactBottomSheetAdapter by lazy {
        ChooseContactBottomSheetAdapter(contactId) {
            applyListener.invoke(it)
            dismiss()
        }
    }

    override fun getLayoutRes(): Int = R.layout.default_bottom_sheet

    fun applyListener(action: (ContactItemModel) -> Unit) {
        applyListener = action
    }

    fun dismissListener(action: () -> Unit) {
        dismissListener = action
    }

    /**
     * Needs dialogBottomSheet from onCreateDialog; if the dialog was not a BottomSheetDialog, that
     * lateinit field is unset and this access throws.
     */
    private fun updateStateDialog(isFull: Boolean) {
        val bottomSheetInternal =
            dialogBottomSheet.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)

        behavior.state = if (isFull) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // contactId stays null when there are no arguments or the stored value is null.
        arguments?.let {
            contactId = it.getString(TAG_CONTACT_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.header.tvTitle.text = getString(R.string.text_select_contact)

        dataBinding.etSearch.clearFocus()
        dataBinding.etSearch.visibility = View.VISIBLE
        dataBinding.etSearch.addTextChangedListener(searchRequest)
        dataBinding.etSearch.onFocusChangeListener = focusSearch

        dataBinding.header.btnClose.setOnClickListener {
            dismiss()
        }

        configurationRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every close, whether a row was picked, the close button was tapped or the
        // sheet was swiped away, but not when the activity is recreated for a configuration change.
        if (activity?.isChangingConfigurations != true) {
            dismissListener.invoke()
        }
    }

    private fun configurationRecyclerView() {
        // A change duration of 0 makes updated rows redraw at once, without the change animation.
        dataBinding.rvItems.itemAnimator?.changeDuration = 0
        dataBinding.rvItems.adapter = adapter
        // The empty catch ends the flow quietly on an error, so no crash is raised and no error is
        // shown.
        collectPaging(chooseContactViewModel.fetchContactsList().catch {}) {
            adapter.submitData(it)
        }

        adapter.addLoadStateListener {
            // The list is hidden while a refresh is loading or has failed, and shown only once it
            // is NotLoading.
            dataBinding.rvItems.isVisible = it.refresh is LoadState.NotLoading
        }
    }


    var searchRequest: TextWatcher = object : TextWatcher {
        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            // The whole current text is sent on each keystroke; clearing the field sends an empty
            // query.
            chooseContactViewModel.setEvent(ChooseContactContract.Event.LoadContacts(request.toString()))
        }

        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    /**
     * Only gaining focus changes the sheet, expanding it fully; losing focus leaves its state
     * unchanged.
     */
    var focusSearch = View.OnFocusChangeListener { v, hasFocus ->

        if (hasFocus) {
            updateStateDialog(true)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            dialogBottomSheet = dialog
            // With skipCollapsed, dragging down from expanded skips the collapsed state and hides
            // the sheet; it also opens fully expanded.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    companion object {

        val TAG: String = ChooseContactBottomSheetDialog::class.java.name

        const val TAG_CONTACT_ID = "CONTACT_ID"

        /**
         * The key is always written, with a null value when contactId is null.
         */
        fun newInstance(contactId: String?) = ChooseContactBottomSheetDialog().apply {
            arguments = bundleOf(TAG_CONTACT_ID to contactId)
        }
    }
}
