/*
 * Shows the mentions produced by the view model in a bottom sheet and passes a tapped mention to
 * the caller's apply callback. Each change in the search field is sent to the view model as a
 * Search event, and the observer refills the list when new mentions arrive. onCreateDialog
 * captures the sheet behavior once the dialog is shown. Until then, the focus expansion and the
 * scroll-driven drag lock have nothing to act on. Callers should set applyListener and
 * dismissListener before showing the sheet.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.models.mention.MentionUIModel
import com.norrirel.presentation.dialogs.bottomSheet.project.adapter.MentionBottomSheetAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class MentionSelectedBottomSheetDialog : Hilt_MentionSelectedBottomSheetDialog<DefaultBottomSheetBinding>() {

	companion object {
		val TAG: String = MentionSelectedBottomSheetDialog::class.java.name

		fun newInstance(): MentionSelectedBottomSheetDialog {
			return MentionSelectedBottomSheetDialog()
		}
	}

	private var sheetBehavior: BottomSheetBehavior<*>? = null
	private var dialogBottomSheet: BottomSheetDialog? = null

	private val viewModel: MentionSelectedViewModel by viewModels<MentionSelectedViewModel>()

	@Inject
	lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

	/**
	 * The adapter is built from this list, and setupObserver refills it in place before notifying
	 * the adapter.
	 */
	private val items = mutableListOf<MentionUIModel>()

	/**
	 * The default does nothing, so tapping a mention before a listener is set has no effect.
	 */
	private var applyListener: (MentionUIModel) -> Unit = {}

	private var dismissListener: () -> Unit = {}

	fun applyListener(action: (MentionUIModel) -> Unit) {
		applyListener = action
	}

	fun dismissListener(action: () -> Unit) {
		dismissListener = action
	}

	/**
	 * The click lambda reads applyListener at tap time, so a listener assigned after the adapter
	 * is created still receives the tap.
	 */
	private val adapter by lazy {
		MentionBottomSheetAdapter(items) { item ->
			applyListener.invoke(item)
		}
	}

	var searchRequest: TextWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
			viewModel.setEvent(
				MentionSelectedContract.Event.Search(query = if (request.isEmpty()) "" else request.toString())
			)
		}

		override fun afterTextChanged(s: Editable) {}
	}

	var focusSearch: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
		override fun onFocusChange(v: View?, hasFocus: Boolean) {
			// Only gaining focus changes the sheet: it expands fully, and losing focus leaves the
			// state as it is.
			if (hasFocus) {
				updateStateDialog(true)
			}
		}
	}

	private fun updateStateDialog(isFull: Boolean) {
		// sheetBehavior stays null until the dialog's show listener runs, so a call before then
		// does nothing.
		sheetBehavior?.state = if (isFull) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupUI()
		setupObserver()
	}

	private fun setupUI() {
		getDataBinding().header.tvTitle.text = getString(R.string.text_selected_mention)

		getDataBinding().header.btnClose.setOnClickListener {
			dismiss()
		}

		getDataBinding().etSearch.clearFocus()
		getDataBinding().etSearch.visibility = View.VISIBLE
		getDataBinding().etSearch.addTextChangedListener(searchRequest)
		getDataBinding().etSearch.onFocusChangeListener = focusSearch

		configurationRecyclerView()
	}

	private fun setupObserver() {
		viewModel.fetchMentions().flowWithLifecycle(
			lifecycle,
			Lifecycle.State.STARTED
		).onEach { mentions ->
			mentions?.let {
				items.clear()
				items.addAll(mentions)
				adapter.notifyDataSetChanged()
			}
		}.launchIn(lifecycleScope)
	}

	private fun configurationRecyclerView() {
		// A zero change duration turns off the cross-fade animation for changed items when the
		// list is refreshed.
		getDataBinding().rvItems.itemAnimator?.changeDuration = 0

		getDataBinding().rvItems.adapter = adapter
		getDataBinding().rvItems.isNestedScrollingEnabled = true
		getDataBinding().rvItems.setHasFixedSize(true)
		getDataBinding().rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			// For example, if the list is scrolled partway down and comes to rest,
			// canScrollVertically(-1) is true and dragging stays off. Dragging is re-enabled only
			// once the list rests at its top.
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				// The sheet may only be dragged while the list rests at its top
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
		dialog.setOnShowListener { dialogInterface ->
			val bottomSheetDialog = dialogInterface as BottomSheetDialog
			val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
			// The Material dialog's sheet container is looked up by its id. The !! throws if the
			// container is missing.
			sheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
			// With skipCollapsed set, a sheet being hidden from the expanded state goes straight
			// to hidden without stopping at collapsed.
			sheetBehavior?.skipCollapsed = true
		}
		dialogBottomSheet = dialog
		return dialog
	}

	override fun getLayoutRes(): Int {
		return R.layout.default_bottom_sheet
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)

		// This runs after super.onDismiss for every dismissal, including the close button.
		dismissListener.invoke()
	}
}
