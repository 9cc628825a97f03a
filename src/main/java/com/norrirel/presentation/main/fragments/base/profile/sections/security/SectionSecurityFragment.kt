/*
 * Lets the user change the account password and start the account-removal flow. onClick checks the
 * three password fields on the device, and only when they pass does it send a ChangePasswordEvent
 * to the view model. The delete button opens a bottom sheet whose confirm action sends a Logout
 * event. Results come back on two view-model flows: viewState drives the loading indicator, and
 * effect drives one-off toasts and the switch to WelcomeActivity. onCreateView and onDestroyView
 * change the host window's soft-input mode as a pair, so neither should be changed without the
 * other.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.security

import com.norrirel.base.BaseFragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norrirel.R
import com.norrirel.databinding.FragmentSectionSecurityBinding
import com.norrirel.presentation.dialogs.bottomSheet.account.view.DeleteAccountBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.default_.view.DefaultBottomSheetDialog
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.utils.Navigator
import com.norrirel.utils.invalidPassword
import com.norrirel.utils.showToast
import com.norrirel.widget.receiver.AppWidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class SectionSecurityFragment :
    Hilt_SectionSecurityFragment<FragmentSectionSecurityBinding>(),
    View.OnClickListener {
    /**
     * Scoped to this fragment, so the view model and its flows outlive a recreated view.
     */
    private val viewModel: SectionSecurityViewModel by viewModels()
    override fun getLayoutRes(): Int = R.layout.fragment_section_security
    companion object {
        val TAG = SectionSecurityFragment::class.java.name

        fun getInstance(): SectionSecurityFragment {
            return SectionSecurityFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window belongs to the host activity, so ADJUST_PAN stays in force for it until
        // onDestroyView sets ADJUST_RESIZE again.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        dataBinding.toolBar.titleSetting.text = this.getString(R.string.title_profile)

        dataBinding.toolBar.ivIconLeft.setOnClickListener(this)
        dataBinding.btnApply.setOnClickListener(this)
        dataBinding.btnDeleteAccount.setOnClickListener(this)
    }

    /**
     * Must run from onViewCreated, because both collections are tied to viewLifecycleOwner, which
     * exists only once the view is created; launchIn in its scope cancels them when the view is
     * destroyed.
     */
    private fun setupObserver() {
        // flowWithLifecycle pauses collection while the view is below STARTED and restarts it when
        // the view returns.
        viewModel.viewState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Only the loading state is handled, and any other state is ignored by this
                // screen.
                when (it) {
                    is SectionSecurityContract.State.IsLoading -> handleLoading(it.isLoading)
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // For Error, codes -1 and 422 show error_base_information with the code filled in,
                // so 422 gives that message with "422". Any other code, such as 500, shows the
                // generic password-change failure.
                when (it) {
                    is SectionSecurityContract.Effect.SuccessChangePassword -> requireContext().showToast(
                        this.getString(R.string.password_changed_successfully)
                    )

                    is SectionSecurityContract.Effect.Error ->
                        requireContext().showToast(
                            if (it.errorCode == -1 || it.errorCode == 422)
                                this.getString(R.string.error_base_information, it.errorCode.toString())
                            else
                                this.getString(R.string.error_failed_change_password)
                        )

                    is SectionSecurityContract.Effect.Logout -> {
                        // The context is taken while the fragment is still attached, before the
                        // activity is finished below.
                        val context = requireContext()
                        AppWidgetReceiver.setOneTimeWork(context)
                        val act = activity as Activity
                        with(Navigator) {
                            // startActivityNoAnimation comes from Navigator, brought into scope by
                            // with.
                            act.startActivityNoAnimation(act, WelcomeActivity::class.java)
                        }
                        // Finishing this activity removes it from the back stack, so Back from
                        // WelcomeActivity does not return here.
                        act.finish()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onClick(v: View?) {
        // The when has no else branch, so a click on a view with any other id does nothing.
        when (v?.id!!) {
            R.id.ivIconLeft -> {
                findNavController().popBackStack()
            }

            R.id.btnApply -> {
                // Each field is read as a nullable Editable. The checks run in order (current,
                // then new, then match), and the first failure shows its toast and stops.
                val curPassword = dataBinding.etCurrentPassword.text
                val newPassword = dataBinding.etNewPassword.text
                val confirmPassword = dataBinding.etConfirmPassword.text

                if (curPassword == null || invalidPassword(curPassword.toString())) {
                    requireContext().showToast(this.getString(R.string.password_current_required))
                    return
                }

                if (newPassword == null || invalidPassword(newPassword.toString())) {
                    requireContext().showToast(this.getString(R.string.password_new_required))
                    return
                }

                // The confirm field is only compared, not passed to invalidPassword. With new
                // "abc12" and confirm "abc13", the mismatch toast appears and no event is sent.
                if (newPassword.toString() == confirmPassword.toString()) {
                    viewModel.setEvent(
                        SectionSecurityContract.Event.ChangePasswordEvent(
                            curPassword.toString(),
                            newPassword.toString(),
                            confirmPassword.toString()
                        )
                    )
                } else {
                    requireContext().showToast(this.getString(R.string.error_password_dont_match))
                }
            }

            R.id.btnDeleteAccount -> {
                // Each click builds a new sheet, and both listeners capture this instance so they
                // dismiss the same sheet.
                val deleteAccountBottomSheetDialog = DeleteAccountBottomSheetDialog.newInstance()

                // Confirming sends the Logout event to the view model and then closes the sheet.
                deleteAccountBottomSheetDialog.applyListener {
                    viewModel.setEvent(SectionSecurityContract.Event.Logout)
                    deleteAccountBottomSheetDialog.dismiss()
                }

                deleteAccountBottomSheetDialog.dismissListener {
                    deleteAccountBottomSheetDialog.dismiss()
                }

                deleteAccountBottomSheetDialog.show(
                    parentFragmentManager,
                    DefaultBottomSheetDialog.TAG
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes the ADJUST_PAN set in onCreateView, since the host window outlives this
        // fragment's view.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }
}
