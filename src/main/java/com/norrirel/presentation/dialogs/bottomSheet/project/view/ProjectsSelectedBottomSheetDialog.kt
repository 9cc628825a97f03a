/*
 * Shows a bottom sheet that lists one workspace's projects, headed by a "not selected" entry, with
 * a search field whose text goes to the view model. onCreate reads the ids that newInstance
 * stores, onResume sends an Init event, and each non-null list from fetchProjects refills the
 * shared items list that the adapter holds by reference. The sheet behavior is captured only once
 * the dialog is shown, so the expand-on-focus and drag toggling do nothing before that. A picked
 * row reaches applyListener through the adapter, and any dismissal calls dismissListener; both are
 * no-ops until the caller sets them.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view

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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.project.adapter.ProjectsBottomSheetAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class ProjectsSelectedBottomSheetDialog :
    Hilt_ProjectsSelectedBottomSheetDialog<DefaultBottomSheetBinding>() {

    companion object {
        val TAG: String = ProjectsSelectedBottomSheetDialog::class.java.name
        /**
         * A null selectId is stored as a null value; onCreate then reads it back through getLong's
         * default as 0.
         */
        fun newInstance(selectId: Long?, workspaceId: Long) =
            ProjectsSelectedBottomSheetDialog().apply {
                arguments = bundleOf(
                    "ID_PROJECT" to selectId,
                    "ID_WORKSPACE" to workspaceId,
                )
            }
    }

    private var applyListener: ((id: Long, isConfirmationRequired: Boolean, title: String?,icon: String?, avatarObject: AvatarObjectBaseModel?) -> Unit) =
        { _, _, _, _, _ -> }

    private var dismissListener: () -> Unit = {}
    fun applyListener(action: (id: Long, isConfirmationRequired: Boolean, title: String?,icon: String?, avatarObject: AvatarObjectBaseModel?) -> Unit) {
        applyListener = action
    }
    fun dismissListener(action: () -> Unit) {
        dismissListener = action
    }

    private val viewModel: ProjectsSelectedViewModel by viewModels()

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private lateinit var dialogBottomSheet: BottomSheetDialog

    private var selectId: Long = 0L
    private var workspaceId: Long = 0L

    private var items: MutableList<ProjectItemModel> = mutableListOf()
    /**
     * Built on first use, which comes in setupUI, after onCreate, so it gets the real selectId. It
     * keeps this exact list object, so the list must be changed in place, never replaced.
     */
    private val adapter: ProjectsBottomSheetAdapter by lazy {
        ProjectsBottomSheetAdapter(items, selectId) { id, isConfirmationRequired, title,icon, avatarObject ->
            applyListener(id, isConfirmationRequired, title,icon, avatarObject)
        }
    }

    var searchRequest = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            // An empty request is sent as an empty string rather than the CharSequence itself.
            viewModel.setEvent(ProjectsSelectedContract.Event.Search(if (request.isEmpty()) "" else request.toString()))
        }
    }

    /**
     * Does nothing while sheetBehavior is null, which is the case until the dialog's show listener
     * has run.
     */
    private fun updateStateDialog(isFull: Boolean) {
        sheetBehavior?.let {
            if (isFull) {
                it.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                it.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }

        }
    }

    /**
     * Only gaining focus expands the sheet; losing focus leaves it as it is.
     */
    var focusSearch = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            updateStateDialog(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to the screen sends Init again.
        viewModel.setEvent(ProjectsSelectedContract.Event.Init(workspaceId = workspaceId))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no id, or a null id, this yields 0, which is the id of the "not selected" row.
            selectId = it.getLong("ID_PROJECT", 0)
            // If the key is missing, getLong returns 0.
            workspaceId = it.getLong("ID_WORKSPACE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        dataBinding.header.tvTitle.text =
            getString(R.string.text_selected_project)
        dataBinding.header.btnClose.setOnClickListener { dismiss() }
        with(dataBinding.etSearch) {
            // The focus listener is attached only after this, so clearing focus here cannot expand
            // the sheet.
            clearFocus()
            visibility = View.VISIBLE
            addTextChangedListener(searchRequest)
            onFocusChangeListener = focusSearch
        }

        configurationRecyclerView()
    }

    private fun setupObserver() {
        // Collects only while the lifecycle is at least STARTED, and null emissions are skipped.
        viewModel.fetchProjects(workspaceId).flowWithLifecycle(
            lifecycle, Lifecycle.State.STARTED
        ).onEach {
            it?.let {
                // The list is rebuilt from scratch. For example, 3 projects give 4 rows, and row 0
                // has id 0.
                items.clear()
                // First entry lets the user pick no project
                items.add(ProjectItemModel(0, getString(R.string.text_not_selected)))
                items.addAll(it)
                // Rebinds every row, because the adapter gets no finer change information.
                adapter.notifyDataSetChanged()
            }
        }.launchIn(lifecycleScope)
    }

    private fun configurationRecyclerView() {
        with(dataBinding.rvItems) {
            // The qualified this is needed because RecyclerView has its own adapter property.
            adapter = this@ProjectsSelectedBottomSheetDialog.adapter
            // Makes change animations finish at once when rows rebind.
            itemAnimator?.changeDuration = 0
            isNestedScrollingEnabled = true
            setHasFixedSize(true)

            // The sheet can be dragged only while the list rests at its top
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when {
                        // canScrollVertically(-1) being false means the list is at its top.
                        // Dragging is allowed only there and only once scrolling has stopped.
                        !recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE -> {
                            sheetBehavior?.isDraggable = true
                        }

                        else -> {
                            sheetBehavior?.isDraggable = false

                        }
                    }
                }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only after the dialog is shown, which is why the behavior is
        // looked up here.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.norrirel.R.id.design_bottom_sheet)
                        as FrameLayout
            sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // When the sheet hides, it skips the collapsed state.
            sheetBehavior?.skipCollapsed = true
        }

        dialogBottomSheet = dialog as BottomSheetDialog
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button and drag-to-hide.
        dismissListener()
    }

    override fun getLayoutRes(): Int = R.layout.default_bottom_sheet
}
