/*
 * Builds the "More" screen: a header that switches between a signed-in and a signed-out layout,
 * plus a list of extra menu items. Taps on the header icons and on list rows all go to
 * SideMenuPresenter.menuItemSelected, which decides where to navigate. The presenter is created by
 * MoreAssembler2 in initPresenter. The presenter calls back into updateOnlineCount and
 * updateNotificationCount through the SideMenuView interface. requestData asks the presenter to
 * reload those counts and related data.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.more_fragment2.*
import kotlinx.android.synthetic.main.more_header_register_view.*
import kotlinx.android.synthetic.main.more_header_unregister_view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.app.menu.MoreAssembler2
import bramerex.ru.fitnesskit.app.menu.MoreSettings
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.visible
import bramerex.ru.fitnesskit.util.UIUtils

class MoreFragment2 : BaseFragment<SideMenuPresenter>(), SideMenuView {

    /**
     * Lazy, so the adapter is built when initViewsKotlin first assigns it; its row-tap lambda
     * reads presenter only at tap time, by which point the presenter exists.
     */
    private val moreMenuItemsAdapter: MoreMenuItemsAdapter by lazy {
        MoreMenuItemsAdapter { presenter.menuItemSelected(it, it.type) }
    }

    override fun initPresenter() {
        val assembler = MoreAssembler2()
        assembler.assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle("", 0)

        initHeader()

        rvMenuItems.adapter = this.moreMenuItemsAdapter

        // Both logos are resized, including the one inside the hidden header area, so either
        // header looks the same if it is shown.
        val unregisterParams = ivLogoUnregister.layoutParams
        unregisterParams.width = UIUtils.convertDpToPixel(MoreSettings.LOGO_WIDTH).toInt()
        unregisterParams.height = UIUtils.convertDpToPixel(MoreSettings.LOGO_HEIGHT).toInt()
        ivLogoUnregister.layoutParams = unregisterParams

        val registerParams = ivLogoRegister.layoutParams
        registerParams.width = UIUtils.convertDpToPixel(MoreSettings.LOGO_WIDTH).toInt()
        registerParams.height = UIUtils.convertDpToPixel(MoreSettings.LOGO_HEIGHT).toInt()
        ivLogoRegister.layoutParams = registerParams
    }

    private fun initHeader() {
        // The header is set from the authentication state read once here; updateView is empty and
        // does not refresh it.
        val user = User.instance
        moreRegisterArea.visibility = if (user.isAuthenticated) View.VISIBLE else View.GONE
        moreUnregisterArea.visibility = if (user.isAuthenticated) View.GONE else View.VISIBLE

        moreRegisterArea.setOnClickListener { presenter.menuItemSelected(ModuleTypes.ACCOUNT) }

        moreUnregisterArea.setOnClickListener { presenter.menuItemSelected(ModuleTypes.SMS_LOGIN) }

        ivNotifications.setOnClickListener { presenter.menuItemSelected(ModuleTypes.MESSAGES) }

        // Comparing with == true means a null setting, like false, leaves the QR icon visible and
        // clickable.
        if (Settings.HIDE_QR_CODE == true) {
            ivQRCode.gone()
        } else {
            ivQRCode.visible()
            ivQRCode.setOnClickListener { presenter.menuItemSelected(ModuleTypes.QR_CODE) }
        }


        if (user.isAuthenticated) {
            val userName = user.name + " " + user.lastName

            tvUserName.text = userName

            Glide.with(requireContext()).load(user.imageURL)
                    .circleCrop()
                    .into(ivAvatarPhoto)
        }
    }

    override fun updateView() {

    }

    override fun updateOnlineCount(count: Int) {
        // Safe calls skip the update when the view is not present, for example if the presenter
        // reports after the view has been destroyed.
        llClientsInClubArea?.visibility = View.VISIBLE
        tvOnlineCount?.text = count.toString()
    }

    override fun updateNotificationCount(count: Int) {
        tvNotificationCount?.let {
            // The badge text is capped, so 150 shows "99". A count of 0 hides the badge entirely.
            it.text = if (count >= 99) "99" else count.toString()
            it.visibility = if (count != 0) View.VISIBLE else View.GONE
        }
    }

    override fun clearPresenter() {

    }

    override fun getLayoutResource(): Int {
        return R.layout.more_fragment2
    }

    override fun getScreenName(): String {
        return getString(R.string.menu_more)
    }

    override fun showClub(name: String?) {
    }

    override fun requestData() {
        presenter.reload()
    }
}
