/*
 * Shows the about-app screen. It sets the toolbar texts, writes the installed version into
 * tvVersion, and sends clicks from the toolbar back icon and five buttons through one onClick. The
 * fragment itself is the listener for every one of those views, so the clicked view's id picks the
 * action: going back, opening a web page, writing a feedback email or viewing the Telegram link.
 * setupUI runs from onViewCreated after the base call.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.norrirel.R
import com.norrirel.base.BaseDataBindingFragment
import com.norrirel.databinding.FragmentAboutAppBinding
import com.norrirel.utils.openSite

class AboutAppFragment : BaseDataBindingFragment<FragmentAboutAppBinding>(),
    View.OnClickListener {

    override val layoutRes: Int
        get() = R.layout.fragment_about_app

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        dataBinding.apply {
            toolBar.titleSetting.setText(getString(R.string.title_about_app))
            toolBar.titleParams.setText(getString(R.string.text_settings_account))
        }
        try {
            // Looks up the package info for this app's own package name with no extra flags.
            val pInfo =
                activity?.packageManager?.getPackageInfo(activity?.applicationContext?.packageName!!, 0)
            val version = pInfo?.versionName
            val versionCode = pInfo?.versionCode
            // For example, versionName 1.2 with versionCode 12 gives the label, then ": 1.2 (12)".
            dataBinding.tvVersion.text =
                getString(R.string.title_version) + ": " + version + " (" + versionCode + ")"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        dataBinding.apply {
            toolBar.ivIconLeft.setOnClickListener(this@AboutAppFragment)
            btnOpenUrl.setOnClickListener(this@AboutAppFragment)
            btnSendFeedback.setOnClickListener(this@AboutAppFragment)
            btnChatTelegram.setOnClickListener(this@AboutAppFragment)
            btnGroupFacebook.setOnClickListener(this@AboutAppFragment)
            btnGroupVK.setOnClickListener(this@AboutAppFragment)
        }
    }

    override fun onClick(v: View?) {
        // Ids other than the six listed fall through with no action.
        when (v?.id!!) {
            R.id.ivIconLeft -> {
                findNavController().popBackStack()
            }
            R.id.btnOpenUrl -> {
                context?.apply {
                    // context?.apply calls openSite only while the fragment has a context, passing
                    // the site URL from resources.
                    openSite(getString(R.string.url_norrirel))
                }
            }
            R.id.btnSendFeedback -> {
                // ACTION_SENDTO with a mailto URI addresses the feedback email, and the subject
                // travels in EXTRA_SUBJECT.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:" + getString(R.string.text_feedback_email)) // only email apps should handle this
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_feedback))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            R.id.btnChatTelegram -> {
                // The Telegram link goes straight to startActivity with ACTION_VIEW, while the
                // other links go through openSite.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_telegram_ch)))
                startActivity(browserIntent)
            }
            R.id.btnGroupFacebook -> {
                // requireContext throws IllegalStateException when the fragment has no context.
                requireContext().openSite(getString(R.string.url_facebook_group))

            }
            R.id.btnGroupVK -> {
                requireContext().openSite(getString(R.string.url_vk_gr))
            }
        }
    }

    companion object {
        val TAG = AboutAppFragment::class.java
        /**
         * Every read of instance builds a new fragment; nothing is cached.
         */
        val instance : AboutAppFragment
            get() =  AboutAppFragment()

    }
}
