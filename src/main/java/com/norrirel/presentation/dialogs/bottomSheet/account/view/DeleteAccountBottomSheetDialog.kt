/*
 * Shows a full-screen bottom sheet for deleting an account: workspaces from the view model fill a
 * RecyclerView, and tapping a row opens a nested member-selection sheet whose result is written
 * back into that row. Apply sends a DeleteAccount event with the adapter's generated items and the
 * typed password, but only when the password passes local checks. The host must register
 * applyListener and dismissListener before showing the sheet, because Success and the close button
 * only call those callbacks and never dismiss by themselves. A password error marks the field red
 * through isPasswordError, and the next edit clears it.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.DeleteAccountBottomSheetBinding
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.account.adapter.DeleteAccountAdapter
import com.norrirel.presentation.dialogs.bottomSheet.account.view.DeleteAccountContract.Effect
import com.norrirel.presentation.dialogs.bottomSheet.account.view.DeleteAccountContract.Event
import com.norrirel.presentation.dialogs.bottomSheet.member.view.MemberSelectedBottomSheetDialog
import com.norrirel.utils.invalidPassword
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DeleteAccountBottomSheetDialog : Hilt_DeleteAccountBottomSheetDialog() {

    /**
     * Scoped to this fragment; the screen reaches it only through setEvent and gets its results
     * back through the effect flow.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeleteAccountBottomSheetBinding

    /**
     * Both callbacks default to no-ops, so a Success effect or a close tap does nothing until the
     * host sets them.
     */
    private var applyListener: () -> Unit = {}
    private var dismissListener: () -> Unit = {}
    /**
     * Lets passwordRequest reset the field background once after an error instead of on every
     * keystroke.
     */
    private var isPasswordError = false

    /**
     * Built on first access in setupUI; a row's position travels with SelectMember so the later
     * ShowMemberSelected effect can update that same row.
     */
    private val adapter: DeleteAccountAdapter by lazy {
        DeleteAccountAdapter { position, memberId ->
            viewModel.setEvent(Event.SelectMember(position, memberId))
        }
    }

    fun applyListener(action: () -> Unit) {
        applyListener = action
    }
    fun dismissListener(action: () -> Unit) {
        dismissListener = action
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.delete_account_bottom_sheet,
            container,
            false
        )

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreateDialog applies the same pan mode, so the setting holds even if no dialog exists
        // yet at this point.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // On show, the sheet container opens fully expanded, and skipCollapsed makes a downward
        // drag hide it instead of stopping at peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            // The !! throws if the dialog layout has no design_bottom_sheet view.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    private fun setupUI() {
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Stretch the existing bottom sheet container to full screen
        val bottomSheet = view?.parent as View
        // The cast needs the sheet's parent to be a CoordinatorLayout; MATCH_PARENT in both
        // directions makes the sheet fill the screen.
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT
        params.height = CoordinatorLayout.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = params


        binding.rvItems.layoutManager = LinearLayoutManager(context)
        // A zero change duration lets updateTeamByPosition redraw a row without the cross-fade.
        binding.rvItems.itemAnimator?.changeDuration = 0
        binding.rvItems.adapter = adapter


        // Apply stays usable only while the confirmation box is checked.
        binding.checkBox.setOnCheckedChangeListener { _, b ->
            binding.btnApply.isEnabled = b
        }

        binding.toolBar.tvTitle.text = getString(R.string.title_deleting_an_account)

        binding.etPassword.addTextChangedListener(passwordRequest)

        binding.toolBar.btnClose.setOnClickListener {
            // This only calls the host callback; the sheet closes only if the host dismisses it.
            dismissListener.invoke()
        }

        // An empty or invalid password marks the field and sends nothing. Otherwise the event goes
        // out only when every row produced an item: with three rows but two generated items, the
        // tap does nothing and shows no error.
        binding.btnApply.setOnClickListener {
            val data = adapter.generateDataItems()
            val password = binding.etPassword.text
            if (TextUtils.isEmpty(password) || invalidPassword(password.toString())) {
                isPasswordError = true
                binding.framePassword.setBackgroundResource(R.drawable.background_edit_text_error)
            }
            else {

                if (data.size == adapter.itemCount) {
                    viewModel.setEvent(
                        Event.DeleteAccount(
                            data,
                            password.toString()
                        )
                    )
                }
            }
        }
    }
    private fun setupObserver() {
        // Collected only while STARTED. Null emissions are ignored, and each non-null list
        // replaces the rows by clearing before appending.
        viewModel.fetchWorkspaces()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {workspaces ->
                workspaces?.let {
                    adapter.clear()
                    adapter.appendItems(it)
                }
            }.launchIn(lifecycleScope)
        viewModel.effect
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Each effect is handled here, where the host callback and the nested sheet get
                // their results.
                when (val effect = it) {
                    is Effect.Success -> {
                        applyListener.invoke()
                    }

                    is Effect.Error -> {
                        // An error from the view model is shown the same way as a local password
                        // failure.
                        isPasswordError = true
                        binding.framePassword.setBackgroundResource(R.drawable.background_edit_text_error)
                    }

                    is Effect.ShowMemberSelected -> {
                        // Only memberId and workspaceId come from the effect; the other arguments
                        // are fixed.
                        val bsDialog = MemberSelectedBottomSheetDialog.newInstance(
                            effect.memberId,
                            null,
                            null,
                            false,
                            effect.workspaceId
                        )
                        bsDialog.applyListener {
                            // The chosen value goes into the row that raised the selection, and
                            // the nested sheet is then closed.
                            adapter.updateTeamByPosition(
                                effect.position,
                                it,
                                false
                            )
                            bsDialog.dismiss()
                        }
                        bsDialog.dismissListener {
                            bsDialog.dismiss()
                        }

                        // Shown on the parent fragment manager, so it sits beside this sheet
                        // rather than inside it.
                        bsDialog.show(
                            parentFragmentManager,
                            MemberSelectedBottomSheetDialog.TAG
                        )
                    }
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Created with the fragment, so it already exists when setupUI attaches it to the password
     * field.
     */
    var passwordRequest: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Any edit after an error restores the default background and clears the flag.
        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            if (isPasswordError) {
                binding.framePassword.setBackgroundResource(R.drawable.default_background)
                isPasswordError = false
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    companion object {
        /**
         * Fully qualified class name, meant as the tag passed to show().
         */
        val TAG: String = DeleteAccountBottomSheetDialog::class.java.name


        /**
         * Takes no arguments; callbacks are set on the returned instance before showing it.
         */
        fun newInstance(): DeleteAccountBottomSheetDialog {
            return DeleteAccountBottomSheetDialog()
        }
    }
}
