/*
 * Shows and edits the account part of the profile: first name, last name, about text, time zone
 * and language, plus linking and unlinking a Yandex account. Clicks and each resume send Events to
 * SectionAccountViewModel through setEvent. The view model answers on two flows: viewState drives
 * the loading indicator, and effect fills fields, shows toasts and dialogs, and navigates back.
 * The chosen language and time zone are held in fragment fields until Apply; the time zone is sent
 * only after a successful save. onViewCreated must run setupSocialSettings, because the Yandex
 * button in onClick uses the launcher set up there.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.norrirel.R
import com.norrirel.base.BaseActivity
import com.norrirel.base.BaseDataBindingActivty
import com.norrirel.base.BaseFragment
import com.norrirel.core.common.constants.UserLanguage
import com.norrirel.databinding.ActivityMainBinding
import com.norrirel.databinding.FragmentSectionAccountBinding
import com.norrirel.presentation.dialogs.bottomSheet.default_.adapter.DefaultDataList
import com.norrirel.presentation.dialogs.bottomSheet.default_.adapter.DefaultItemModel
import com.norrirel.presentation.dialogs.bottomSheet.default_.view.DefaultBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.timeZone.TimeZoneDialog
import com.norrirel.utils.BetterActivityResult
import com.norrirel.utils.showToast
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthResult
import com.yandex.authsdk.YandexAuthSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt generates Hilt_SectionAccountFragment on top of the BaseFragment named in the annotation,
 * which lets viewModels() return a Hilt-built view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class SectionAccountFragment : Hilt_SectionAccountFragment<FragmentSectionAccountBinding>(), View.OnClickListener {

    /**
     * Time zone id picked in TimeZoneDialog, or null if none was picked. UpdateDataProfile does
     * not carry it; it goes out as SetTimeZoneEvent only on UpdateDataUser.Success, so after a
     * failed save the pick stays unsent.
     */
    private var selectedTimeZone: String? = null
    private val viewModel: SectionAccountViewModel by viewModels()
    protected val activityLauncher: BetterActivityResult<Intent, ActivityResult> =
        BetterActivityResult.registerActivityForResult(this@SectionAccountFragment)
    /**
     * Rebuilt on every setupSocialSettings call; its contract defines the launcher below.
     */
    lateinit var yandexSdk: YandexAuthSdk
    /**
     * Registered once per fragment object, guarded by isInitialized, because onViewCreated runs
     * again whenever the view is recreated while the fragment instance lives on.
     */
    private lateinit var yandexLauncher: ActivityResultLauncher<YandexAuthLoginOptions>
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Defaults to Russian until the user's language arrives (UserInfo.Language) or the user picks
     * one in the sheet. submitChanges sends this value every time, even if the sheet was never opened.
     */
    private var selectedLanguage: String = UserLanguage.RUSSIAN.literal
    private lateinit var mAuth: FirebaseAuth

    override fun getLayoutRes(): Int = R.layout.fragment_section_account

    /**
     * Sent on every resume, before super.onResume, so whatever the view model returns for Init
     * arrives again each time the screen comes back to the front.
     */
    override fun onResume() {
        viewModel.setEvent(SectionAccountContract.Event.Init)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
        setupSocialSettings()
    }

    /**
     * Both collectors are tied to the view lifecycle and run only while it is at least STARTED, so
     * effects are handled only while the view is visible, and a recreated view gets new collectors
     * instead of piling onto old ones.
     */
    private fun setupObserver() {
        viewModel.viewState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                when(state) {
                    is SectionAccountContract.State.Init -> {}
                    is SectionAccountContract.State.IsLoading -> handleLoading(state.isLoading)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { effect ->
                when(effect) {
                    is SectionAccountContract.Effect.UserInfo.FirstName -> {
                        dataBinding.etFirstName.setText(effect.name)
                    }
                    is SectionAccountContract.Effect.UserInfo.LastName -> {
                        dataBinding.etLastName.setText(effect.name)
                    }
                    is SectionAccountContract.Effect.UserInfo.About -> {
                        dataBinding.etAbout.setText(effect.about)
                    }
                    is SectionAccountContract.Effect.UserInfo.TimeZone -> {
                        dataBinding.etTimeZone.setText(formatTimeZone(effect.timeZone))
                    }
                    is SectionAccountContract.Effect.UserInfo.Language -> {
                        // Sets both the shown name and selectedLanguage, so a later submit sends
                        // the server's language unless the user picks another one.
                        dataBinding.etLanguage.setText(effect.language.full_name)
                        selectedLanguage = effect.language.literal
                    }
                    is SectionAccountContract.Effect.UserInfo.IsLinkingYandex -> {
                        // A linked account disables the connect button and shows the unbind link;
                        // an unlinked one restores the connect text and hides the link.
                        dataBinding.btnYandex.isEnabled = effect.isLinking.not()
                        if (effect.isLinking) {
                            dataBinding.tvYandex.text = getString(R.string.text_yandex)
                            dataBinding.tvYandexUnbind.visibility = View.VISIBLE
                        } else {
                            dataBinding.tvYandex.text = getString(R.string.text_connect_yandex)
                            dataBinding.tvYandexUnbind.visibility = View.GONE
                        }
                    }
                    is SectionAccountContract.Effect.SocialLinking.Error -> {
                        showToast(requireContext(), getString(R.string.failed_linking_social_network))
                    }
                    is SectionAccountContract.Effect.SocialLinking.Success -> {
                        // A Success whose flag is false shows the same failure toast as Error. A
                        // provider of "yandex" gets the Yandex label, and any other string gets
                        // the Facebook label.
                        if (effect.success) {
                            val socialNetwork = when(effect.provider) {
                                "yandex" -> getString(R.string.text_yandex)
                                else -> getString(R.string.text_facebook)
                            }
                            showToast(requireContext(), getString(R.string.text_social_network_linked, socialNetwork))
                        } else showToast(requireContext(), getString(R.string.failed_linking_social_network))
                    }
                    is SectionAccountContract.Effect.SocialUnbind.Error -> {
                        showToast(requireContext(), getString(R.string.failed_unlink_social_network))
                    }
                    is SectionAccountContract.Effect.SocialUnbind.Success -> {
                        if (effect.success) {
                            val socialNetwork = when(effect.provider) {
                                "yandex" -> getString(R.string.text_yandex)
                                else -> getString(R.string.text_facebook)
                            }
                            showToast(requireContext(), getString(R.string.text_social_network_untied, socialNetwork))
                        } else showToast(requireContext(), getString(R.string.failed_unlink_social_network))
                    }
                    is SectionAccountContract.Effect.UpdateDataUser.Error -> {
                        // -1 and 422 both give the generic save failure text. Any other code is
                        // put into error_base_information, so 500 shows that message with "500".
                        val messageError = if (effect.errorCode == -1 || effect.errorCode == 422) {
                            getString(R.string.text_failed_to_save_settings)
                        } else {
                            getString(R.string.error_base_information, effect.errorCode.toString())
                        }
                        showToast(requireContext(), messageError)
                    }
                    is SectionAccountContract.Effect.UpdateDataUser.Success -> {
                        showToast(requireContext(), getString(R.string.success_saved_data))
                        // The picked zone is sent as its own event after the profile save, then
                        // the screen is popped; if no zone was picked, only the pop happens.
                        selectedTimeZone?.let { timeZone ->
                            viewModel.setEvent(SectionAccountContract.Event.SetTimeZoneEvent(timeZone))
                        }
                        findNavController().popBackStack()
                    }
                    is SectionAccountContract.Effect.ChooseTimeZone.Error -> {
                        showToast(requireContext(), getString(R.string.error_failed_load_data))
                    }
                    is SectionAccountContract.Effect.ChooseTimeZone.Success -> {
                        // Only each entry's value goes to the dialog, copied into an ArrayList.
                        val list = ArrayList(effect.timezones.map { it.value })
                        val timeZoneDialog = TimeZoneDialog.newInstance(effect.currentTimeZone, list)
                        // A pick is only stored and displayed here; it reaches the view model
                        // after a successful save.
                        timeZoneDialog.applyListener { newTimeZone ->
                            selectedTimeZone = newTimeZone
                            dataBinding.etTimeZone.setText(formatTimeZone(newTimeZone))
                            timeZoneDialog.dismiss()
                        }
                        timeZoneDialog.dismissListener { timeZoneDialog.dismiss() }
                        timeZoneDialog.show(parentFragmentManager, DefaultBottomSheetDialog.TAG)
                    }
                    is SectionAccountContract.Effect.UpdateLanguageConfig -> {
                        (activity as BaseActivity).setLanguage(effect.language)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Every clickable view shares the fragment as its listener, and onClick dispatches on the view
     * id.
     */
    private fun setupUI() {
        dataBinding.apply {
            toolBar.ivIconLeft.setOnClickListener(this@SectionAccountFragment)
            btnApply.setOnClickListener(this@SectionAccountFragment)
            etTimeZone.setOnClickListener(this@SectionAccountFragment)
            etLanguage.setOnClickListener(this@SectionAccountFragment)
            btnYandex.setOnClickListener(this@SectionAccountFragment)
            tvYandexUnbind.setOnClickListener(this@SectionAccountFragment)
            toolBar.titleSetting.text = getString(R.string.title_profile)
            toolBar.titleParams.text = getString(R.string.text_settings_account)
        }
    }

    private fun setupSocialSettings() {
        yandexSdk = YandexAuthSdk.create(YandexAuthOptions(requireContext()))
        if (!::yandexLauncher.isInitialized) {
            // A failure builds its toast from the provider name resource, and a cancel shows its
            // own toast.
            yandexLauncher = registerForActivityResult(yandexSdk.contract) { result ->
                when (result) {
                    is YandexAuthResult.Success -> {

                    }
                    is YandexAuthResult.Failure -> {
                        val message = getString(R.string.error_auth_login, getString(R.string.provider_yandex_auth))
                        showToast(requireContext(), message)
                    }
                    is YandexAuthResult.Cancelled -> {
                        showToast(requireContext(), getString(R.string.cancel_auth))
                    }
                }
            }
        }
        // Asks Google sign-in for an ID token for the web client id in resources, plus the email.
        // The client and the FirebaseAuth instance are kept in fields.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        mAuth = Firebase.auth
    }

    private fun formatTimeZone(timeZoneId: String): String {
        // An empty id falls back to the device's default zone. An id Java does not recognise gives
        // GMT, whose id has no slash, so the result is "".
        val tz = if (TextUtils.isEmpty(timeZoneId))
            TimeZone.getDefault()
        else TimeZone.getTimeZone(timeZoneId)

        // "Region/City_Name" -> "City Name +N"
        val timeZone = tz.id.split("/")
        // rawOffset ignores daylight saving and toHours truncates toward zero. "Asia/Kolkata" has
        // 19,800,000 ms, which gives 5, so "Kolkata +5". A zero offset shows "+0", and a negative
        // value prints its own minus sign.
        val timeNow = TimeUnit.MILLISECONDS.toHours(tz.rawOffset.toLong())
        // Turns "Region/City_Name" into "City Name +N" using the last path segment.
        // "Europe/Moscow" gives "Moscow +3" and "America/New_York" gives "New York -5". Deeper IDs
        // such as "America/Argentina/Buenos_Aires" give "Buenos Aires", and IDs without a slash
        // such as "UTC" give "".
        return if (timeZone.size > 1) "${timeZone.last().replace("_", " ")} ${if (timeNow > -1) "+$timeNow" else timeNow}" else ""
    }

    override fun onClick(v: View?) {
        // The branch runs on the clicked view's id; an id that matches no branch does nothing.
        when(v?.id!!) {
            R.id.ivIconLeft -> {
                findNavController().popBackStack()
            }
            R.id.btnYandex -> {
                yandexLauncher.launch(YandexAuthLoginOptions())
            }
            R.id.btnApply -> {
                submitChanges()
            }
            R.id.tvYandexUnbind -> {
                viewModel.setEvent(SectionAccountContract.Event.SocialUnbindEvent("yandex"))
            }
            R.id.etTimeZone -> {
                viewModel.setEvent(SectionAccountContract.Event.ChoosingTimeZone)
            }
            R.id.etLanguage -> {
                // One sheet item per UserLanguage: the code becomes the Long id, full_name the
                // label, and the item is checked when it matches the activity's current language
                // literal.
                val defaultDataList = DefaultDataList(getString(R.string.title_select_language), UserLanguage.values().toList().map {
                    DefaultItemModel(it.code.toLong(), it.full_name, (activity as BaseDataBindingActivty<ActivityMainBinding>).currentLanguage.language == it.literal)
                })

                DefaultBottomSheetDialog.newInstance(defaultDataList).apply {
                    applyListener {
                        this@apply.dismiss()
                        // The sheet closes first. Then the first returned value, as an Int, is
                        // matched against the language codes; with no match, the field and
                        // selectedLanguage stay as they were.
                        val language = UserLanguage.values().firstOrNull { item -> item.code == it[0].toInt() }
                        language?.let {
                            // Qualified with the fragment label because inside apply the receiver
                            // is the dialog.
                            this@SectionAccountFragment.dataBinding.etLanguage.setText(language.full_name)
                            this@SectionAccountFragment.selectedLanguage = language.literal
                        }
                    }
                    dismissListener { this@apply.dismiss() }
                }.show(parentFragmentManager, DefaultBottomSheetDialog.TAG)
            }
        }
    }

    /**
     * Empty or null fields are sent as "". The language is always included, and the time zone
     * never is, since it follows separately after success.
     */
    fun submitChanges() {
        val lastName = if (TextUtils.isEmpty(dataBinding.etLastName.text)) "" else dataBinding.etLastName.text.toString()
        val firstName = if (TextUtils.isEmpty(dataBinding.etFirstName.text)) "" else dataBinding.etFirstName.text.toString()


        val about = if (TextUtils.isEmpty(dataBinding.etAbout.text)) "" else dataBinding.etAbout.text.toString()

        viewModel.setEvent(SectionAccountContract.Event.UpdateDataProfile(firstName, lastName, about, selectedLanguage))
    }

    companion object {
        /**
         * The tag is the fully qualified class name, and getInstance builds the fragment with no
         * arguments.
         */
        val TAG = SectionAccountFragment::class.java.name

        fun getInstance(): SectionAccountFragment {
            return SectionAccountFragment()
        }
    }
}
