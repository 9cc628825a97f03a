/*
 * Drives the profile settings screen: a list of settings rows, the user's name and avatar, and an
 * avatar picker. The name and avatar come from use-case flows. Row taps either navigate through
 * the NavController, open outside screens, or send events to the ProfileViewModel, which is shared
 * at activity scope. That view model's effect flow then drives the logout hand-off and the avatar
 * upload feedback. onViewCreated must wire the list first, then the UI and navController, then the
 * effect observer.
 */
package com.norrirel.presentation.main.fragments.base.profile.view

import com.norrirel.base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrirel.R
import com.norrirel.databinding.FragmentProfileSettingsBinding
import com.norrirel.domain.usecase.base.account.GetFlowAvatarUserUseCase
import com.norrirel.domain.usecase.base.account.GetFlowNameUserUseCase
import com.norrirel.presentation.components.browser.BrowserActivity
import com.norrirel.presentation.dialogs.bottomSheet.avatar.AvatarsManagerBottomSheetDialog
import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter
import com.norrirel.presentation.welcome.WelcomeActivity
import com.norrirel.utils.Navigator
import com.norrirel.utils.glide.GlideUtils
import com.norrirel.utils.openNotificationSettings
import com.norrirel.utils.openSite
import com.norrirel.utils.showToast
import com.norrirel.widget.receiver.AppWidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class ProfileSettingsFragment :
    Hilt_ProfileSettingsFragment<FragmentProfileSettingsBinding>(), View.OnClickListener {

    companion object {
        val TAG: String = ProfileSettingsFragment::class.java.name
        fun getInstance(): ProfileSettingsFragment {
            return ProfileSettingsFragment()
        }
    }

    @Inject
    lateinit var getNameUserUseCase: GetFlowNameUserUseCase

    @Inject
    lateinit var getAvatarUserUseCase: GetFlowAvatarUserUseCase

    /**
     * Latest medium avatar URL from the avatar flow; it is handed to the picker dialog and reused
     * to redraw the image after a successful upload.
     */
    private var avatarUser: String? = null

    lateinit var navController: NavController

    private val viewModel: ProfileViewModel by activityViewModels()

    /**
     * Lazy because requireContext() throws until the fragment is attached; the first use is in
     * setupUI.
     */
    private val glideUtils by lazy { GlideUtils(requireContext()) }

    /**
     * The adapter reports only the tapped row position, which onItemClick maps to an action.
     */
    private val adapter by lazy {
        SettingsAccountAdapter {
            onItemClick(it)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_profile_settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configurationRecyclerView()
        setupUI()
        setupObserver()
    }


    private fun setupObserver() {

        Log.d("ProfileSettingsFragment", "viewModel = $viewModel")

        // Collection runs only while the view is at least STARTED and is tied to the view's
        // lifecycle scope, so it stops when the view is destroyed.
        viewModel.effect.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            when(it){
                is ProfileSettingsContract.Effect.Logout -> {
                    // The cast assumes the fragment is still attached; a null activity would make
                    // it throw.
                    val activity = activity as Activity
                    // Schedules the widget work, starts the welcome screen and finishes this
                    // activity, so Back cannot return to the logged-out profile.
                    AppWidgetReceiver.setOneTimeWork(requireContext())
                    Navigator.startActivityNoAnimation(
                        activity, activity, WelcomeActivity::class.java
                    )
                    activity.finish()
                }
                is ProfileSettingsContract.Effect.UploadAvatarProfile.Success -> {
                    // Redraws from the cached avatarUser value, not from anything carried in the
                    // effect.
                    glideUtils.applyAvatar(avatarUser)
                        .into(dataBinding.layoutPhoto.ivIconCamera)
                }

                is ProfileSettingsContract.Effect.UploadAvatarProfile.Error -> {
                    showToast(requireContext(), getString(R.string.error_change_avatar))
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupUI() {
        // onItemClick depends on navController, so it has to be set before any row can be tapped.
        navController = findNavController()
        adapter.initData()
        dataBinding.toolBar.titleSetting.text = getString(R.string.title_profile)
        dataBinding.toolBar.ivIconLeft.setOnClickListener(this)
        dataBinding.layoutPhoto.llUploadIcon.setOnClickListener {
            // The dialog gets the current avatar, and its upload callback forwards the chosen data
            // to the view model as an UploadAvatarProfile event.
            AvatarsManagerBottomSheetDialog.newInstance(
                avatarUser,
                true
            ).apply {
                uploadListener {
                    viewModel.setEvent(ProfileSettingsContract.Event.UploadAvatarProfile(it))
                }
            }.show(parentFragmentManager, AvatarsManagerBottomSheetDialog.TAG)
        }

        // Each emission refreshes both the cache and the image; a null avatar or images yields a
        // null URL.
        getAvatarUserUseCase.execute().onEach {
            avatarUser = it?.images?.medium
            glideUtils.applyAvatar(avatarUser)
                .into(dataBinding.layoutPhoto.ivIconCamera)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        getNameUserUseCase.execute().onEach { dataBinding.tvNameUser.text = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun configurationRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        dataBinding.rvSettingAccount.layoutManager = layoutManager
        // A zero change duration removes the change animation when a row is rebound; the safe call
        // skips this step if no animator is set.
        dataBinding.rvSettingAccount.itemAnimator?.apply {
            changeDuration = 0
        }
        dataBinding.rvSettingAccount.adapter = adapter
    }

    /**
     * Positions must match the adapter's row order; any position not listed here, such as 4, 7 or
     * 10, does nothing. For example, row 11 sends Logout, the view model clears local data, and
     * the Logout effect is then handled in setupObserver.
     */
    fun onItemClick(position: Int) {
        when (position) {
            0 -> navController.navigate(R.id.action_profileSettingsFragment_to_sectionAccountFragment)
            1 -> navController.navigate(R.id.action_profileSettingsFragment_to_decorationSettingsFragment)
            2 -> activity?.let { it.openNotificationSettings() }
            3 -> navController.navigate(R.id.action_profileSettingsFragment_to_sectionSecurityFragment)
            5 -> context?.let { it.openSite(getString(R.string.url_norrirel)) }
            6 -> context?.let { it.openSite(getString(R.string.url_blog_norrirel)) }
            8 -> {
                val intent = Intent(activity, BrowserActivity::class.java)
                // The URL and title are passed under the "URL" and "TITLE" extra keys.
                intent.putExtra("URL", getString(R.string.url_private_police))
                intent.putExtra("TITLE", getString(R.string.title_header_privacy_policy))
                startActivity(intent)
            }

            9 -> navController.navigate(R.id.action_profileSettingsFragment_to_aboutAppFragment)
            11 -> viewModel.setEvent(ProfileSettingsContract.Event.Logout)
        }
    }

    /**
     * Only the toolbar's left icon is handled, and it finishes the whole activity instead of
     * popping the navigation stack.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivIconLeft -> {
                activity?.finish()
            }
        }
    }

}
