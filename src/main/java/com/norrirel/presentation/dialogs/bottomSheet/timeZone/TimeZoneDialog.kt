/*
 * Bottom sheet for picking a time zone from a list passed in its arguments, with a search field
 * that filters the list. newInstance packs the current zone and the full list into arguments, and
 * onCreate copies that list into a visible list and an unchanged source list. The lazily built
 * adapter shows the visible list and forwards a tapped value to the caller's apply listener.
 * Typing re-filters the source list into the visible list and submits a copy to the adapter, and
 * focusing the search field expands the sheet. Callers register the apply and dismiss listeners;
 * the close button only calls the dismiss listener.
 */
package com.norrirel.presentation.dialogs.bottomSheet.timeZone

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.DefaultBottomSheetBinding
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.timeZone.adapter.TimeZoneAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TimeZoneDialog() : Hilt_TimeZoneDialog() {

    lateinit var binding: DefaultBottomSheetBinding
    /**
     * Set in onCreateDialog; updateStateDialog reads it, so it must not run before the dialog
     * exists.
     */
    private lateinit var dialogBottomSheet: BottomSheetDialog
    /**
     * Current zone id, read from arguments in onCreate before the lazy adapter captures it.
     */
    private var valueTimeZone: String = ""
    /**
     * Both listeners are no-ops until the caller registers them.
     */
    private var applyListener: (String) -> Unit = {}
    private var dismissListener: () -> Unit = {}

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    /**
     * Lazy, so it is first built in onViewCreated, after onCreate has set valueTimeZone; the
     * adapter keeps the value it had at that moment.
     */
    private val adapter: TimeZoneAdapter by lazy {
        TimeZoneAdapter(valueTimeZone = valueTimeZone) { value ->
            applyListener.invoke(value)
        }
    }
    fun applyListener(action : (String) -> Unit){
        applyListener = action
    }

    fun dismissListener(action : () -> Unit) {
        dismissListener = action
    }

    companion object {
        val TAG: String = TimeZoneDialog::class.java.name
        /**
         * The keys must match the ones read in onCreate.
         */
        fun newInstance(valueTimeZone: String, timeZoneModel: ArrayList<String>) = TimeZoneDialog().apply {
            arguments = bundleOf(
                "TIME_ZONE_VALUE" to valueTimeZone,
                "TAG_ITEMS" to timeZoneModel
            )
        }
    }


    /**
     * items is the filtered list on screen; itemList keeps every zone so that each search starts
     * from the full set.
     */
    private val items: MutableList<String> = mutableListOf()
    private val itemList: MutableList<String> = mutableListOf()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list leaves both lists empty.
        arguments?.getStringArrayList("TAG_ITEMS")?.let {
            items.clear()
            itemList.clear()
            items.addAll(it)
            itemList.addAll(it)
        }
        // Throws if TIME_ZONE_VALUE is absent, so instances must come from newInstance.
        valueTimeZone = arguments?.getString("TIME_ZONE_VALUE")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.default_bottom_sheet, container, false)
        // Resize mode lets the keyboard shrink the sheet instead of covering the search field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    /**
     * Clears the background of the container that wraps this view, so only the layout's own
     * background shows.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    // Expands the sheet fully or to half height.
    private fun updateStateDialog(isFull: Boolean) {
        val bottomSheet = dialogBottomSheet.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Full means STATE_EXPANDED; otherwise the sheet goes to half height.
        behavior.state = if (isFull) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvItems.adapter = adapter
        // A zero change duration turns off change animations while the list refreshes on every
        // keystroke.
        binding.rvItems.itemAnimator?.changeDuration = 0
        binding.rvItems.setHasFixedSize(true)

        binding.etSearch.clearFocus()
        binding.header.tvTitle.text = getString(R.string.title_select_timezone)

        binding.header.btnClose.setOnClickListener { dismissListener.invoke() }


        binding.etSearch.addTextChangedListener(searchRequest)
        binding.etSearch.onFocusChangeListener = focusSearch

        // A copy is submitted so that later in-place edits of items don't alter the list the
        // adapter already holds.
        adapter.submitList(items.toList())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is only looked up once the dialog is shown; skipCollapsed makes a
        // downward drag hide the sheet rather than stop at the collapsed height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
        }
        dialogBottomSheet = dialog
        return dialog
    }

    /**
     * Only gaining focus expands the sheet; losing focus leaves its state as it is.
     */
    var focusSearch: View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) updateStateDialog(isFull = true)
    }

    /**
     * Drops the last visible item and does nothing on an empty list; itemList is untouched.
     */
    fun removeItem() {
        if (items.isNotEmpty()) {
            items.removeAt(items.size - 1)
            adapter.submitList(items.toList())
        }
    }

    /**
     * Empties only the visible list, so a later search restores matches from itemList.
     */
    fun clear() {
        items.clear()
        adapter.submitList(listOf())
    }

    /**
     * Matching is a case-insensitive substring test that keeps the source order, e.g. "ber" keeps
     * "Europe/Berlin"; a null or empty request restores the full list.
     */
    fun searchItem(request: CharSequence?) {
        items.clear()
        if (request.isNullOrEmpty()) {
            items.addAll(itemList)
        } else {
            itemList.forEach { item ->
                if (item.lowercase(Locale.getDefault()).contains(request.toString().lowercase(Locale.getDefault()))) items.add(item)
            }
        }
        adapter.submitList(items.toList())
    }

    var searchRequest: TextWatcher = object :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        // Every text change re-runs the filter.
        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            searchItem(request)
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

}
