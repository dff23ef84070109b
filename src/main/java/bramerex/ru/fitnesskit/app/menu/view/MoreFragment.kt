/*
 * Shows the "more" screen: the menu entries beyond the bottom-bar tabs, with an optional profile
 * header and a logo footer. initViewsKotlin builds the header, the footer and the adapter. A click
 * maps the list position back to a presenter data index by removing the header count and adding
 * TAB_BAR_ITEMS_COUNT. MoreAssembler wires the presenter in initPresenter, and requestData asks it
 * to reload. The presenter answers through showClub and updateView, while notification and online
 * counts are ignored.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView

import androidx.cardview.widget.CardView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.app.menu.MoreAssembler
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.ui.ProfileHeaderView
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.UIUtils

class MoreFragment: BaseFragment<SideMenuPresenter>(), SideMenuView {

    lateinit var adapter: MoreListViewAdapter
    /**
     * Created in initHeader even when it is not added to the list, so showClub and setData can
     * always call it.
     */
    lateinit var headerView: ProfileHeaderView

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle("", 0)
        // The header is added before the adapter is attached, as ListView on older Android
        // versions requires.
        initHeader()
        initFooter()
        adapter = MoreListViewAdapter(lifecycleActivity as Context, presenter)

        requireView().findViewById<ListView>(R.id.menu_list_view).adapter = adapter
        requireView().findViewById<ListView>(R.id.menu_list_view).onItemClickListener = AdapterView.OnItemClickListener { parent, itemView, position, id ->
            if (isProfileHeaderClicked(position)) {
                // 17 is the profile menu item type
                presenter.menuItemSelected(ModuleTypes.ACCOUNT)
            } else {
                // Example: with a header (headerViewsCount 1) and 4 tabs, position 1 gives 1 - 1 +
                // 4 = index 4, the first item not shown as a tab; without a header, position 0
                // gives index 4.
                val selected = presenter.getData(position - requireView().findViewById<ListView>(R.id.menu_list_view).headerViewsCount + Settings.TAB_BAR_ITEMS_COUNT).type
                presenter.menuItemSelected(selected)
            }
        }
    }

    override fun initPresenter() {
        MoreAssembler().assemble(this)
    }

    override fun getScreenName(): String {
        return getString(R.string.menu_more)
    }

    override fun requestData() {
        presenter.reload()
    }

    override fun clearPresenter() {
        //Do nothing
    }

    override fun getLayoutResource(): Int {
        return R.layout.more_fragment
    }

    override fun updateNotificationCount(count: Int) {}

    override fun updateOnlineCount(count: Int) {}

    override fun showClub(name: String) {
       headerView.showClub(name)
    }

    override fun updateView() {
        adapter.notifyDataSetChanged()
    }

    private fun initHeader() {
        headerView = ProfileHeaderView(requireContext())
        if (Settings.PROFILE_AVAILABLE) {
            // Without a profile header, 16dp of top padding is added instead.
            requireView().findViewById<ListView>(R.id.menu_list_view).addHeaderView(headerView)
        } else {
            requireView().findViewById<ListView>(R.id.menu_list_view).setPadding(0, UIUtils.convertDpToPixel(16f).toInt(), 0, 0)
        }

        if (Settings.SHOW_CLUB) {
            presenter.requestClub()
        }

        val user = User.instance
        if (user.isAuthenticated) {
            // Only an authenticated user fills the header, with first and last name joined by a
            // space.
            headerView.setData(user.imageURL, user.name + " " + user.lastName)
        }
    }

    private fun initFooter() {
        // Looks up the drawable "logo_overlay" by name at runtime; getIdentifier returns 0 when
        // none exists, which selects the else branch.
        val id = resources.getIdentifier("logo_overlay", "drawable", FitnessKitApp.PACKAGE_NAME)
        if (id != 0) {
            requireView().findViewById<ImageView>(R.id.logo).setImageResource(id)
            requireView().findViewById<ImageView>(R.id.logo).scaleType = ImageView.ScaleType.CENTER_CROP

            val layoutParams = requireView().findViewById<CardView>(R.id.logoCardView).layoutParams as? LinearLayout.LayoutParams
            // A negative bottom margin equal to the corner radius lets the card extend that far
            // below its slot.
            layoutParams?.bottomMargin = -(resources.getDimension(R.dimen.more_logo_overlay_corner_radius).toInt())
            requireView().findViewById<CardView>(R.id.logoCardView).layoutParams = layoutParams

            // Hide the logo once laid out if it turns out too small.
            val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // Hides the logo when its laid-out height is under 96dp; the id check repeats
                    // the outer condition.
                    if (id != 0 && requireView().findViewById<ImageView>(R.id.logo).height < UIUtils.convertDpToPixel(96f)) {
                        requireView().findViewById<ImageView>(R.id.logo).visibility = View.GONE
                    }

                    // The listener removes itself, so the size check runs on the first layout pass
                    // only.
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
            view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        } else {
            requireView().findViewById<ImageView>(R.id.logo).setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Returns true only for position 0 with exactly one header, which is the profile header from
     * initHeader; without a header, position 0 is a regular item.
     */
    private fun isProfileHeaderClicked(position: Int): Boolean {
        if (position == 0) {
            val listView = requireView().findViewById<ListView>(R.id.menu_list_view)
            if (listView != null && listView.headerViewsCount == 1) {
                return true
            }
        }
        return false
    }
}
