/*
 * Bottom sheet fragment that gives its layout to BaseBottomSheetDialogFragment and offers a static
 * entry point to create and show it.
 */
package bramerex.ru.fitnesskit.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import bramerex.ru.fitnesskit.R

class FlowBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun showBottomSheet(fragmentManager: FragmentManager, fragment: Fragment) {
            FlowBottomSheetDialogFragment().run {
                sourceFragment = fragment
                show(fragmentManager)
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_flow_fragment
    }
}
