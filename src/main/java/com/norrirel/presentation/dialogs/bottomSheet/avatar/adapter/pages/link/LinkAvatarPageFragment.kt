/*
 * Sends a user-typed avatar link to the activity-scoped AvatarsViewModel as a SetAvatar event when
 * save is pressed. The fragment keeps no state of its own; the shared view model receives the
 * result.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.link

import com.norrirel.base.BaseFragment
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.norrirel.databinding.FragmentLinkAvatarBinding
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.LinkAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeLinkAvatarModel
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarContract
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LinkAvatarPageFragment: Hilt_LinkAvatarPageFragment<FragmentLinkAvatarBinding>() {

    /**
     * Scoped to the host activity, so this page and the other avatar pages share one instance and
     * its state.
     */
    private val viewModel: AvatarsViewModel by activityViewModels()

    companion object {
        fun newInstance() = LinkAvatarPageFragment()

        val TAG: Class<LinkAvatarPageFragment> = LinkAvatarPageFragment::class.java
    }

    override fun getLayoutRes(): Int =
        com.norrirel.R.layout.fragment_link_avatar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        dataBinding.btnSave.setOnClickListener {

            // Reads the field at click time and passes the text unchanged, so an empty field sends
            // an empty link.
            viewModel.setEvent(
                AvatarContract.Event.SetAvatar(
                    AvatarSaveParamsObjectModel(
                        ObjectTypeLinkAvatarModel(LinkAvatarModel(dataBinding.etLink.text.toString())),
                        null
                    )
                )
            )
        }
    }


}
