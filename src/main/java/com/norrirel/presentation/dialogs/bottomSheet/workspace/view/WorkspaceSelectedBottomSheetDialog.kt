/*
 * Shows a bottom sheet that lists workspaces, lets the user filter them by typing, and reports the
 * chosen one through a callback the caller sets. The caller builds it with newInstance, which
 * stores the current workspace id in the arguments, and onCreate reads it back before the lazy
 * adapter is first built. The view model's workspace flow refills a mutable list that the adapter
 * renders, and each keystroke in the search field becomes a Search event. The sheet's behavior is
 * only known once the dialog is shown, so expand and drag changes made before that do nothing.
 */
package com.norrirel.presentation.dialogs.bottomSheet.workspace.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.workspace.adapter.WorkspacesBottomSheetAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class WorkspaceSelectedBottomSheetDialog : Hilt_WorkspaceSelectedBottomSheetDialog() {
    companion object {
        val TAG = WorkspaceSelectedBottomSheetDialog::class.java.name

        /**
         * The id travels in the arguments bundle so it survives fragment recreation, and onCreate
         * reads it back under the same key.
         */
        fun newInstance(workspaceId: Long): WorkspaceSelectedBottomSheetDialog {
            return WorkspaceSelectedBottomSheetDialog().apply {
                arguments = bundleOf(
                    "ID_WORKSPACE" to workspaceId
                )
            }
        }
    }

    lateinit var binding: DefaultBottomSheetBinding

    private var dialogBottomSheet: BottomSheetDialog? = null

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    /**
     * Null until the show listener in onCreateDialog fills it, so every use goes through ?. and
     * does nothing before then.
     */
    private var sheetBehavior: BottomSheetBehavior<*>? = null

    private var workspaceId = 0L

    /**
     * Starts as a no-op so a row tap before the caller sets a callback does nothing.
     */
    private var applyListener: ((Long, String) -> Unit) = { _, _ -> }

    fun applyListener(action: (Long, String) -> Unit) {
        applyListener = action
    }

    private var dismissListener: (() -> Unit) = {}

    fun dismissListener(action: () -> Unit) {
        dismissListener = action
    }

    private val viewModel: WorkspaceSelectedViewModel by viewModels()

    /**
     * The adapter holds this same list instance, and setupObserver clears and refills it in place,
     * so it must never be reassigned or the adapter would stop seeing new data.
     */
    private var items = mutableListOf<WorkspaceItemModel>()

    /**
     * Lazy so it is first built in configurationRecyclerView, after onCreate has set workspaceId;
     * building it earlier would pass 0. Rows with a null id are ignored, and a null title is
     * passed on as an empty string.
     */
    private val adapter by lazy {
        WorkspacesBottomSheetAdapter(
            items = items,
            id = workspaceId,
            userLogo = "",
            onApply = { entityId, entityTitle ->
                entityId?.let { applyListener.invoke(it, entityTitle.orEmpty()) }
            },
        )
    }

    private fun updateStateDialog(isFull: Boolean) {
        // True expands the sheet fully and false leaves it half-expanded; the search field's focus
        // listener passes true so the keyboard leaves room for the results.
        sheetBehavior?.state = if (isFull) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    var searchRequest: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            val value = if (request.isEmpty()) "" else request.toString()
            // Each change sends the whole current text, so typing "ab" sends "a" and then "ab",
            // and clearing the field sends an empty query.
            viewModel.setEvent(WorkspaceSelectedContract.Event.Search(value))
        }

        override fun afterTextChanged(s: Editable) {

        }

    }

    var focusSearch: View.OnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) updateStateDialog(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to 0.
            workspaceId = it.getLong("ID_WORKSPACE", 0L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.default_bottom_sheet, container, false)

        // Resizing the window for the soft keyboard keeps the list visible above it while
        // searching.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        binding.header.tvTitle.text = getString(R.string.text_selected_workspace)
        binding.header.btnClose.setOnClickListener { dismissListener.invoke() }

        binding.etSearch.clearFocus()
        binding.etSearch.isVisible = true

        binding.etSearch.addTextChangedListener(searchRequest)
        binding.etSearch.onFocusChangeListener = focusSearch
        configurationRecyclerView()
    }

    private fun setupObserver() {
        // Collection pauses while the fragment is below STARTED; null emissions are skipped, and
        // each non-null list replaces all items and redraws every row.
        viewModel.fetchWorkspace().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            it?.let {
                items.clear()
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }.launchIn(lifecycleScope)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun configurationRecyclerView() {
        binding.rvItems.adapter = adapter

        (binding.rvItems.itemAnimator)?.changeDuration = 0

        binding.rvItems.isNestedScrollingEnabled = true

        binding.rvItems.setHasFixedSize(true)

        // The sheet may only be dragged while the list rests at its top.
        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any other case, such as a drag in progress or the list stopping below its top,
                // locks the sheet so scrolling the list doesn't move it.
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sheetBehavior?.isDraggable = true
                } else {
                    sheetBehavior?.isDraggable = false
                }
            }
        })

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet view and its behavior only exist once the dialog is shown, so the behavior is
        // captured here; skipCollapsed makes a downward drag hide the sheet instead of stopping at
        // the collapsed height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.norrirel.R.id.design_bottom_sheet) as FrameLayout
            sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            sheetBehavior?.skipCollapsed = true
        }

        dialogBottomSheet = dialog
        return dialog
    }
}
