/*
 * Shows a bottom sheet that lists a workspace's funnels, filters them by typed text and hands the
 * tapped funnel to a caller-supplied callback. newInstance stores the selected funnel id and
 * workspace id as arguments, and onCreate reads them back. onViewCreated then wires the search
 * field and the list, and subscribes to the view model's funnel flow, which refills a list shared
 * with the adapter. The sheet behavior is only captured once the dialog is shown, so expand and
 * drag changes made before then do nothing. Typed text reaches the view model as Search events.
 */
package com.norrirel.presentation.dialogs.bottomSheet.funnel.view

import com.norrirel.presentation.dialogs.bottomSheet.BaseBottomSheetDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.funnel.adapter.FunnelsBottomSheetAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialog::class)
internal class FunnelsSelectedBottomSheetDialog : Hilt_FunnelsSelectedBottomSheetDialog<DefaultBottomSheetBinding>() {

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    private val viewModel: FunnelsSelectedViewModel by viewModels()

    private var selectId = ""

    private var workspaceId = 0L

    private var dialogBottomSheet: BottomSheetDialog? = null

    private var sheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Starts as a no-op. Callers replace it through applyListener(); it lives only in this
     * instance, so a recreated dialog falls back to the no-op.
     */
    private var applyListener: ((item: FunnelItemModel) -> Unit) = {}

    private var dismissListener : (() -> Unit) = {}

    /**
     * Passed to the adapter by reference, so setupObserver refills this same list in place instead
     * of handing over a new one.
     */
    private var items : MutableList<FunnelItemModel> = mutableListOf()

    /**
     * Built lazily on first access in configurationRecyclerView, which runs after onCreate has
     * read selectId from the arguments. An earlier access would hand the adapter the default id.
     */
    private val adapter by lazy {
        FunnelsBottomSheetAdapter(
            items = items,
            id = selectId,
            onApplyListener = {
                applyListener.invoke( it )
            }
        )
    }

    fun applyListener(action: (item: FunnelItemModel) -> Unit) {
        applyListener = action
    }

    fun dismissListener(action: () -> Unit) {
        dismissListener = action
    }

    /**
     * Does nothing while sheetBehavior is still null, that is, before the dialog's show listener
     * has run.
     */
    private fun updateStateDialog(isFull: Boolean) {
        sheetBehavior?.state = if (isFull) STATE_EXPANDED else STATE_HALF_EXPANDED
    }

    override fun getLayoutRes(): Int {
        return R.layout.default_bottom_sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing ID_FUNNEL keeps the current selectId. A missing ID_WORKSPACE makes getLong
        // return 0.
        arguments?.apply {
            this.getString(ID_FUNNEL)?.let {
                selectId = it
            }
            workspaceId = this.getLong(ID_WORKSPACE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        with(getDataBinding()) {
            header.tvTitle.text = getString(R.string.text_selected_funnel)
            header.btnClose.setOnClickListener {
                dismiss()
            }
            etSearch.clearFocus()
            etSearch.visibility = View.VISIBLE
            etSearch.addTextChangedListener(searchRequest)
            etSearch.onFocusChangeListener = focusSearch
            configurationRecyclerView()
        }
    }

    private fun setupObserver() {
        // Collection runs only while the view is at least STARTED and starts again on each return
        // to STARTED. Null emissions are skipped, so the list keeps its previous contents.
        viewModel.fetchFunnels(workspaceId).flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                if(it != null) {
                    items.clear()
                    items.addAll(it)
                    // Redraws the whole list, because the contents were replaced wholesale.
                    adapter.notifyDataSetChanged()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun configurationRecyclerView() {
        with(getDataBinding().rvItems) {
            this.adapter = this@FunnelsSelectedBottomSheetDialog.adapter
            // A zero change duration makes item change animations finish at once.
            getDataBinding().rvItems.itemAnimator?.changeDuration =
                0L
            setNestedScrollingEnabled(true)
            setHasFixedSize(true)

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(-1) is true when the list is scrolled away from its top.
                    val shouldScroll = recyclerView.canScrollVertically(-1)
                    // Dragging the sheet is allowed only while the list is idle at its top. For
                    // example, mid-fling or halfway down the list, a downward swipe scrolls the
                    // list instead of pulling the sheet down.
                    if (shouldScroll || newState != RecyclerView.SCROLL_STATE_IDLE) {
                        // recyclerView in vertical scroll state
                        sheetBehavior?.isDraggable = false
                    } else {
                        // recyclerView in initial state
                        sheetBehavior?.isDraggable = true
                    }
                }
            })

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bsDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behavior is looked up on show, because the Material container view
        // design_bottom_sheet is only available once the dialog is laid out.
        bsDialog.setOnShowListener { d ->
            val dialog = d as BottomSheetDialog
            val bottomSheet: FrameLayout =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            sheetBehavior =
                BottomSheetBehavior.from<View>(bottomSheet).apply {
                    // With skipCollapsed set, a hide from the expanded state goes straight to
                    // hidden without stopping at the collapsed height.
                    this.skipCollapsed = true
                }
        }
        dialogBottomSheet = bsDialog
        return bsDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so the callback fires on every dismissal, whether through the close
        // button or a swipe.
        dismissListener.invoke()
    }

    var searchRequest: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // Each change sends the full current text as a new Search event, so filtering is left to
        // the view model.
        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.setEvent(
                FunnelsSelectedContract.Event.Search(
                    query = if (request.isEmpty()) {
                        ""
                    }else {
                        request.toString()
                    }
                )
            )
        }
    }
    /**
     * Gaining focus expands the sheet fully; losing focus leaves its state as it is.
     */
    var focusSearch = View.OnFocusChangeListener { item, hasFocus ->
        if (hasFocus) {
            updateStateDialog( isFull = true)
        }
    }
    companion object {
        val TAG = FunnelsSelectedBottomSheetDialog::class.java.name
        private const val ID_FUNNEL = "ID_FUNNEL"
        private const val ID_WORKSPACE = "ID_WORKSPACE"
        fun newInstance(
            selectId: String,
            workspaceId: Long
        ) =
            FunnelsSelectedBottomSheetDialog().apply {
                // These keys are the ones onCreate reads back into selectId and workspaceId.
                arguments = bundleOf(ID_FUNNEL to selectId, ID_WORKSPACE to workspaceId)
            }
    }
}
