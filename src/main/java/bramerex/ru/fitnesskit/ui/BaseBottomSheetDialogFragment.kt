/*
 * Base for bottom sheet dialogs whose look and drag behavior depend on the BottomSheetMode from
 * getBottomSheetMode. When the dialog is shown, the sheet's behavior gets its content fit,
 * background, initial state and peek height from the mode, and a callback forwards state changes
 * to stateChangeListener and changes the window dim while sliding. Subclasses give the layout
 * through getLayoutResource and may set sourceFragment to fill the inflated view. While resumed it
 * dismisses itself on the local HIDE_ACTION broadcast, and each dismissal broadcasts
 * HIDDEN_ACTION.
 */
package bramerex.ru.fitnesskit.ui

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.reactivex.subjects.PublishSubject
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.util.UIUtils

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Subclasses override this to pick a mode; every setup and dim method below branches on it.
     */
    open fun getBottomSheetMode(): BottomSheetMode = BottomSheetMode.HalfScreenMode

    /**
     * Values pushed here are applied as the sheet's state; a PublishSubject does not replay, so
     * values sent before the dialog is shown and subscribed are lost.
     */
    val stateChangeObserver = PublishSubject.create<Int>()
    /**
     * Receives BottomSheetBehavior state constants from the sheet callback.
     */
    var stateChangeListener: ((newState: Int) -> Unit)? = null
    /**
     * When a subclass leaves this unassigned, onViewCreated keeps the inflated layout as it is.
     */
    protected lateinit var sourceFragment: Fragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setDialogDimAmount(dialog)
        // The sheet view and its behavior exist only once the dialog is shown, so all behavior
        // setup runs in this listener.
        dialog.setOnShowListener { di ->
            val sheetDialog = di as BottomSheetDialog
            val bottomSheet =
                    sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Without the Material sheet container nothing is configured and no callback or
            // subscription is added.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setContentFit(behavior)
                setBackgroundColor(bottomSheet)
                setInitialState(behavior)
                setBottomSheetPeekHeight(behavior)

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        behavior.state = newState
                        stateChangeListener?.invoke(newState)
                        // Resting in a lower state clears the dim that sliding may have set.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                                newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            updateBackgroundDim(0f)
                        }
                        // Only the expanded state switches to the rounded background; other states
                        // leave whatever background is already set.
                        updateBottomSheetBackground(bottomSheet, newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        updateBackgroundDim(slideOffset)
                    }
                })

                stateChangeObserver.subscribe { newState ->
                    behavior.state = newState
                }
            }
        }
        return dialog
    }

    internal fun setInitialState(behavior: BottomSheetBehavior<View>) {
        // Other modes keep the behavior's default starting state.
        if (getBottomSheetMode() == BottomSheetMode.FullScreenMode) {
            //Full-screen sheets open expanded
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    internal fun setContentFit(behavior: BottomSheetBehavior<View>) {
        // Not fitting to contents lets the sheet expand to full height while the collapsed state
        // shows only the peek height.
        if (getBottomSheetMode() == BottomSheetMode.PeekScreenMode) {
            //Expand to entire screen but display half content
            behavior.isFitToContents = false
        } else {
            behavior.isFitToContents = true
        }
    }

    internal fun updateBottomSheetBackground(
            bottomSheet: View,
            newState: Int
    ) {
        // Info dialogs keep the transparent background set in setBackgroundColor.
        if (getBottomSheetMode() != BottomSheetMode.InfoDialogMode) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                ViewCompat.setBackground(bottomSheet, createDialogBackground())
            }
        }
    }

    internal fun setBackgroundColor(bottomSheet: View) {
        if (getBottomSheetMode() == BottomSheetMode.InfoDialogMode) {
            bottomSheet.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }
    }

    internal fun setBottomSheetPeekHeight(behavior: BottomSheetBehavior<View>) {
        val mode = getBottomSheetMode()
        // Full-screen peek equals the display height, so even the collapsed state covers the
        // screen; PeekScreenMode uses getHeaderHeight and other modes keep the default peek.
        if (mode == BottomSheetMode.FullScreenMode) {
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        } else if (mode == BottomSheetMode.PeekScreenMode) {
            behavior.peekHeight = getHeaderHeight()
        }
    }

    private fun setDialogDimAmount(dialog: Dialog) {
        dialog.window?.run {
            with(getBottomSheetMode()) {
                // These modes open dimmed at 0.8; the rest start undimmed and get their dim from
                // updateBackgroundDim as the sheet slides.
                val dimValue = if (this == BottomSheetMode.InfoDialogMode ||
                        this == BottomSheetMode.InputDialogMode ||
                        this == BottomSheetMode.FullScreenMode) {
                    0.8f
                } else {
                    0f
                }
                setDimAmount(dimValue)
            }
        }
    }

    internal fun updateBackgroundDim(slideOffset: Float) {
        with(getBottomSheetMode()) {
            // Info and input dialogs keep their fixed dim from setDialogDimAmount.
            if (this == BottomSheetMode.InfoDialogMode ||
                    this == BottomSheetMode.InputDialogMode) {
                return
            }
            if (this == BottomSheetMode.FullScreenMode) {
                val absSlideOffset = Math.abs(roundValue(slideOffset, 2))
                //Full-screen mode dims inversely to the slide offset
                if (absSlideOffset in 0.2f..0.8f) {
                    dialog?.window?.run {
                        setDimAmount(1 - absSlideOffset)
                    }
                }
            } else {
                // Dim follows the offset, so 0.5 gives 0.5; negative offsets and those above 0.8
                // leave the dim as it was.
                if (slideOffset in 0f..0.8f) {
                    dialog?.window?.run {
                        setDimAmount(slideOffset)
                    }
                }
            }
        }
    }

    private fun createDialogBackground(): MaterialShapeDrawable {
        // Only the top corners are rounded, both with the same dimension; the bottom corners stay
        // square.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(
                        CornerFamily.ROUNDED,
                        UIUtils.convertDpToPixel(
                                resources.getDimension(R.dimen.bottom_sheet_view_top_corner))
                )
                .setTopRightCorner(
                        CornerFamily.ROUNDED,
                        UIUtils.convertDpToPixel(
                                resources.getDimension(R.dimen.bottom_sheet_view_top_corner))
                )
                .build()
        return MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Replacing view with fragment
        if (this::sourceFragment.isInitialized) {
            // The fragment goes into the container whose id is the root view's id, so the layout's
            // root needs an id.
            childFragmentManager.beginTransaction()
                    .replace(view.id, sourceFragment)
                    .commit()
        }
    }

    protected fun show(manager: FragmentManager) {
        // The class name serves as the fragment tag.
        this.show(manager, javaClass.name)
    }

    /**
     * Defining own style
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before onCreateDialog builds the dialog for the theme to take
        // effect.
        applyStyle()
        super.onCreate(savedInstanceState)
    }

    @LayoutRes
    abstract fun getLayoutResource(): Int

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    private fun applyStyle() {
        setStyle(STYLE_NORMAL, R.style.DimBackgroundBottomSheetDialogTheme)
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only between onResume and onPause, so a HIDE_ACTION sent
        // while paused has no effect.
        context?.run {
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(broadCastReceiver, IntentFilter(HIDE_ACTION))
        }
    }

    override fun onPause() {
        super.onPause()
        context?.run {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent on every dismissal, including one triggered by HIDE_ACTION.
        FitnessKitApp.sendBroadcast(Intent(HIDDEN_ACTION))
    }

    /**
     * A single instance made at construction, so the same receiver object is both registered and
     * unregistered.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                HIDE_ACTION -> dismiss()
            }
        }
    }

    /**
     * Peek height in pixels, used only in PeekScreenMode.
     */
    open fun getHeaderHeight(): Int = 350

    companion object {
        /**
         * Action strings are prefixed with the class name so they stay distinct from other local
         * broadcasts.
         */
        const val HIDDEN_ACTION =
                "bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDDEN_ACTION"
        const val HIDE_ACTION =
                "bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDE_ACTION"
    }
}
