/*
 * Shows a personal manager's name and photo and sends chat, call and share taps to the presenter.
 * newInstance puts the PersonalManager into the fragment arguments, and personalManagerData reads
 * it back from there. initViewsKotlin styles the chat button, sets up the toolbar and its action
 * icons, then fills the name and image.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import kotlinx.android.synthetic.main.personal_manager_fragment.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.personal_manager.PersonalManagerAssembler
import bramerex.ru.fitnesskit.modules.profile.personal_manager.presenter.PersonalManagerPresenter
import bramerex.ru.fitnesskit.util.setImageFromUrl

class PersonalManagerFragment : BaseFragment<PersonalManagerPresenter>(), PersonalManagerView {

    companion object {

        private const val PERSONAL_MANAGER_ARGUMENT = "PERSONAL_MANAGER_ARGUMENT"

        /**
         * Keeping the data in arguments lets a fragment that Android re-creates still read it
         * through personalManagerData.
         */
        fun newInstance(data: PersonalManager) : PersonalManagerFragment {
            val fragment = PersonalManagerFragment()
            fragment.arguments = Bundle().apply{
                putParcelable(PERSONAL_MANAGER_ARGUMENT, data)
            }
            return fragment
        }
    }

    override fun getLayoutResource() = R.layout.personal_manager_fragment
    /**
     * Read again from the arguments on every access, not cached; a default PersonalManager() is
     * returned when the arguments or the key are missing.
     */
    override val personalManagerData: PersonalManager get() = arguments?.getParcelable<PersonalManager>(PERSONAL_MANAGER_ARGUMENT) ?: PersonalManager()

    override fun initPresenter() {
        PersonalManagerAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        val data = personalManagerData
        // The icon is tinted with the primary text colour and the round background with the
        // primary colour.
        chatButton.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
        chatButton.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        chatButton.setOnClickListener { presenter.chatClicked() }
        initToolbar()
        toolbarSettingInit(data)
        name.text = data.fullName
        image.setImageFromUrl(data.imageUrl)
    }

    private fun toolbarSettingInit(data: PersonalManager) {
        // The call icon is added only when a phone number exists and is placed before the share
        // icon, which is always added.
        if (data.phone.isNotEmpty()) {
            addViewToToolbar(ImageView(context).apply {
                setImageResource(R.drawable.ic_call_vector)
                setOnClickListener { _ ->
                    presenter.phoneClicked()
                }})
        }
        // The shared text is fixed and does not depend on the manager's data.
        val shareString = "Hello world"
        addViewToToolbar(ImageView(context).apply {
            setImageResource(R.drawable.ic_share)
            setOnClickListener { _ ->
                presenter.shareClicked(
                        text = shareString,
                        activityManager = lifecycleActivity
                )
            }})
    }

    private fun initToolbar() {
        // An empty title leaves only the back button and the added icons in the toolbar.
        setToolbarTitle("")
        showToolbarBackButton(true)
    }
}
