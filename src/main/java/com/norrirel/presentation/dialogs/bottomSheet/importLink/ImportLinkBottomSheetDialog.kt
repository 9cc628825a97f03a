/*
 * Collects a link and an optional name in a bottom sheet and reports them through the callback set
 * by applyListener. Arguments can replace the header title and hide the name field. The apply
 * button reports only when the link is non-empty, and the close button dismisses the sheet.
 */
package com.norrirel.presentation.dialogs.bottomSheet.importLink

import android.os.Bundle
import android.view.View
import com.norrirel.R
import com.norrirel.base.BaseDataBottomSheetDialogFragment
import com.norrirel.databinding.BottomSheetImportLinkBinding

class ImportLinkBottomSheetDialog : BaseDataBottomSheetDialogFragment<BottomSheetImportLinkBinding>(),
    View.OnClickListener {

    private var applyListener: (name: String, link: String) -> Unit = { _, _ -> }
    private var deleteListener: () -> Unit = {}
    lateinit var binding: BottomSheetImportLinkBinding

    fun applyListener(action: (name: String, link: String) -> Unit) {
        applyListener = action
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned only here, so onClick, which reads it, depends on onViewCreated
        // having run first.
        binding = dataBinding
        binding.btnApply.setOnClickListener(this)
        binding.header.btnClose.setOnClickListener(this)
        this.arguments?.let { args ->
            if (args.getBoolean(TAG_IS_UNVISIBLE_TEXT, false)) {
                binding.etName.visibility = View.GONE
            }
            args.getString(TAG_TITLE_IMPORT_LINK)?.let {
                binding.header.tvTitle.text = it
            }
        }
    }

    override fun onClick(v: View?) {
        // checkNotNull throws IllegalStateException if the clicked view is null.
        when (checkNotNull(v).id) {
            R.id.btnApply -> {
                val name = binding.etName.text
                val link = binding.etLink.text
                if (!link.isNullOrEmpty()){
                    // An empty name falls back to the link, so name "" and link "a.b" report
                    // ("a.b", "a.b"); the sheet stays open, and the callback decides whether to
                    // close it.
                    applyListener(name.takeIf { !it.isNullOrEmpty() }?.toString() ?: link.toString(), link.toString())
                }
            }
            R.id.btnClose -> {
                dismiss()
            }

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_import_link
    }

    companion object {
        val TAG: String = ImportLinkBottomSheetDialog::class.java.name
        const val TAG_TITLE_IMPORT_LINK = "TAG_TITLE_IMPORT_LINK"
        const val TAG_IS_UNVISIBLE_TEXT = "TAG_IS_UNVISIBLE_TEXT"
        fun newInstance(bundle: Bundle) = ImportLinkBottomSheetDialog().apply {
            arguments = bundle
        }
    }
}
