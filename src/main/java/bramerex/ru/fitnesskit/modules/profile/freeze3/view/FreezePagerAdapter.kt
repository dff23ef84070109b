/*
 * Supplies two tabs to a ViewPager: the freeze management page at position 0 and the freeze
 * history page at position 1, each created once on first request. Titles and the page count both
 * come from TAB_TITLES.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FreezePagerAdapter(
    var context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    val freezeManageFragment: FreezeManageFragment by lazy { FreezeManageFragment() }
    val freezeHistoryFragment: FreezeHistoryFragment by lazy { FreezeHistoryFragment() }



    /**
     * Positions other than 0 and 1 fall back to the management page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> freezeManageFragment
            1 -> freezeHistoryFragment
            else -> freezeManageFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        return TAB_TITLES.size
    }
}
