/*
 * Shows a searchable bottom sheet for picking one member of an entity and reports the picked
 * member through a callback. newInstance packs the arguments, onCreate reads them back into
 * fields, and onViewCreated wires the search box, the list and a collector of the view model's
 * member flow. Each emission is copied into the shared items list behind the adapter, with a fixed
 * "not selected" row first. onResume sends Init and typing sends SearchMember to the view model.
 * The sheet behavior is captured only once the dialog is shown, so search focus and list scrolling
 * can change its state and dragging only after that.
 */
package com.norrirel.presentation.dialogs.bottomSheet.member.view

import com.norrirel.presentation.dialogs.bottomSheet.BaseBottomSheetDialog
import android.app.Dialog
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.member.adapter.MembersSelectedAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class MemberSelectedBottomSheetDialog : Hilt_MemberSelectedBottomSheetDialog<DefaultBottomSheetBinding>() {

    companion object {
        val TAG: String = MemberSelectedBottomSheetDialog::class.java.name

        const val KEY_ID_ENTITY = "ID_ENTITY"
        const val KEY_TYPE_ENTITY = "TYPE_ENTITY"
        const val KEY_IS_PRIVATE = "IS_PRIVATE"
        const val KEY_SELECTED_ID_USER = "SELECTED_ID_USER"

        /**
         * The workspace id is stored under a literal key that onCreate reads with getLong, so a
         * null workspaceId comes back as 0.
         */
        fun newInstance(
            selectedUserId: String?,
            entityId: String?,
            entityType: String?,
            entityPrivate: Boolean,
            workspaceId: Long?
        ): MemberSelectedBottomSheetDialog {
            val bottomSheet = MemberSelectedBottomSheetDialog()
            bottomSheet.arguments = bundleOf(
                KEY_SELECTED_ID_USER to selectedUserId,
                KEY_ID_ENTITY to entityId,
                KEY_TYPE_ENTITY to entityType,
                KEY_IS_PRIVATE to entityPrivate,
                "ID_WORKSPACE" to workspaceId
            )
            return bottomSheet
        }
    }

    private val viewModel: MemberSelectedViewModel by viewModels()



    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    /**
     * Stays null until the dialog's show listener runs; the ?. calls in updateStateDialog and the
     * scroll listener do nothing before that.
     */
    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var dialogBottomSheet: BottomSheetDialog? = null

    private var entityId: String = ""
    private var entityType: String = ""
    private var entityPrivate: Boolean = false
    private var selectedUserId: String? = null

    private var workspaceId: Long = 0L


    /**
     * The defaults are no-op lambdas, so a close click, row click or destroy before a listener is
     * registered does nothing.
     */
    private var applyListener: (member: MemberModel) -> Unit = {}
    private var dismissListener: () -> Unit = {}
    private var onDestroyListener: () -> Unit = {}

    fun applyListener(action: (member: MemberModel) -> Unit) {
        applyListener = action
    }

    fun dismissListener(action: () -> Unit) {
        dismissListener = action
    }

    fun onDestroyListener(action: () -> Unit) {
        onDestroyListener = action
    }

    override fun onResume() {
        super.onResume()
        // Init is sent on every resume, not only the first, so returning to the sheet re-sends it
        // with the same workspaceId.
        viewModel.setEvent(MembersContract.Event.Init(workspaceId))
    }

    /**
     * The adapter is given this same list instance, so the clear and add calls in setupObserver
     * are what it shows after notifyDataSetChanged.
     */
    private var items: MutableList<MemberModel> = mutableListOf()
    /**
     * Being lazy, the adapter is built on first use in configurationRecyclerView, after onCreate
     * has set selectedUserId. A row click forwards that row's member to applyListener.
     */
    private val adapter: MembersSelectedAdapter by lazy {
        MembersSelectedAdapter(
            items, selectedUserId
        ) { applyListener.invoke(it) }
    }

    var searchRequest = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.setEvent(MembersContract.Event.SearchMember(if (request.isEmpty()) "" else request.toString()))
        }
    }

    /**
     * Only gaining focus matters: focus expands the sheet fully, and losing focus leaves the state
     * as it is.
     */
    var focusSearch = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) updateStateDialog(true)
    }

    override fun getLayoutRes(): Int = R.layout.default_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // selectedUserId is replaced only when a non-null string is present; otherwise it stays
        // null.
        arguments?.let { it ->
            it.getString(KEY_SELECTED_ID_USER)?.let {
                selectedUserId = it
            }
            entityId = it.getString(KEY_ID_ENTITY) ?: ""
            entityType = it.getString(KEY_TYPE_ENTITY) ?: ""
            entityPrivate = it.getBoolean(KEY_IS_PRIVATE)
            workspaceId = it.getLong("ID_WORKSPACE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    private fun setupUI() {

        // Focus is cleared before focusSearch is attached, so this call cannot expand the sheet.
        dataBinding.etSearch.clearFocus()

        dataBinding.header.tvTitle.text = getString(R.string.title_selected_user)
        dataBinding.etSearch.addTextChangedListener(searchRequest)
        dataBinding.etSearch.onFocusChangeListener = focusSearch

        dataBinding.header.btnClose.setOnClickListener {
            dismissListener.invoke()
        }

        configurationRecyclerView()
    }

    private fun setupObserver() {
        viewModel.fetchMembers(entityId, entityType, entityPrivate, workspaceId)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
                // A null emission is skipped, so the list keeps its previous rows.
                it?.let {
                    // For 3 fetched members the list ends with 4 rows: the placeholder at position
                    // 0, then the 3 members in flow order.
                    items.clear()
                    // Leading "not selected" entry
                    items.add(
                        MemberModel(
                            name = getString(R.string.text_not_selected)
                        )
                    )
                    items.addAll(it)

                    adapter.notifyDataSetChanged()
                }
            }.launchIn(lifecycleScope)
    }

    private fun configurationRecyclerView() {
        dataBinding.rvItems.adapter = adapter
        // A zero change duration makes rebound rows switch content without a crossfade.
        dataBinding.rvItems.itemAnimator?.changeDuration = 0

        dataBinding.rvItems.isNestedScrollingEnabled = true
        dataBinding.rvItems.setHasFixedSize(true)

        dataBinding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging the sheet is allowed only when the list is at its top and idle (0 is
                // SCROLL_STATE_IDLE); while scrolled down or moving, it is turned off so swipes
                // scroll the list instead of moving the sheet.
                if (!recyclerView.canScrollVertically(-1) && newState == 0) {
                    sheetBehavior?.isDraggable = true
                } else {
                    sheetBehavior?.isDraggable = false
                }
            }
        })
    }

    private fun updateStateDialog(isFull: Boolean) {
        // isFull false selects half-expanded; this class only calls it with true.
        sheetBehavior?.state =
            if (isFull) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            dialog.apply {
                setOnShowListener {
                    val bottomSheet =
                        (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    sheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
                        // With skipCollapsed, hiding goes from expanded straight to hidden without
                        // stopping at the collapsed height.
                        skipCollapsed = true
                    }
                }
            }

            dialogBottomSheet = dialog
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyListener runs after super.onDestroy, once the fragment itself is destroyed.
        onDestroyListener.invoke()
    }
}
