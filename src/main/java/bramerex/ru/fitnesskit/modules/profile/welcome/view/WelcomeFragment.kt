package bramerex.ru.fitnesskit.modules.profile.welcome.view

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.welcome_fragment.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.welcome.WelcomeAssembler
import bramerex.ru.fitnesskit.modules.profile.welcome.presenter.WelcomePresenter

/**
 * Name and image come in through the constructor rather than arguments, so they are not kept in
 * the saved fragment state.
 */
class WelcomeFragment(
    private val fullName: String,
    private val srcImg: String
) : BaseFragment<WelcomePresenter>(), WelcomeView {

    override fun getLayoutResource() = R.layout.welcome_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()
        // The top label shows the name followed by a comma, for example "Anna,"; the middle label
        // shows it as is.
        topUserNameTxt.text = "$fullName,"
        middleUserNameTxt.text = fullName
        // Until the image loads, or if srcImg cannot be loaded, the placeholder is shown.
        Glide.with(requireContext()).load(srcImg).placeholder(R.drawable.user_placeholder)
            .into(avatarUserImg)
        continueBtn.setOnClickListener {
            presenter.continueBtnClicked()
        }
    }

    override fun initPresenter() {
        WelcomeAssembler().assemble(this)
    }
}
