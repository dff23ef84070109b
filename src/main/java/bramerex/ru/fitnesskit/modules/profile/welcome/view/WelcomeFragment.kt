/*
 * Greets the user by name with their avatar and reports the continue tap to the presenter. The
 * name and image address are read from the fragment arguments each time they are used, and the
 * toolbar is hidden on this screen.
 */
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
 * Name and image are kept in the arguments, so a fragment that Android makes again still has them.
 */
class WelcomeFragment() : BaseFragment<WelcomePresenter>(), WelcomeView {

    /**
     * Both values go into one new Bundle; the no-argument primary constructor is the one Android
     * uses when re-creating, which then finds them in the restored arguments.
     */
    constructor(fullName: String, srcImg: String) : this() {
        arguments = Bundle().apply {
            putString(FULL_NAME_ARG, fullName)
            putString(SRC_IMG_ARG, srcImg)
        }
    }

    /**
     * A missing argument gives an empty string rather than null.
     */
    private val fullName: String
        get() = arguments?.getString(FULL_NAME_ARG).orEmpty()
    private val srcImg: String
        get() = arguments?.getString(SRC_IMG_ARG).orEmpty()

    override fun getLayoutResource() = R.layout.welcome_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()
        // The top label shows the name followed by a comma, and the middle label shows it without
        // one.
        topUserNameTxt.text = "$fullName,"
        middleUserNameTxt.text = fullName
        // Glide shows the placeholder until the image loads and keeps it if loading fails.
        Glide.with(requireContext()).load(srcImg).placeholder(R.drawable.user_placeholder)
            .into(avatarUserImg)
        continueBtn.setOnClickListener {
            presenter.continueBtnClicked()
        }
    }

    override fun initPresenter() {
        WelcomeAssembler().assemble(this)
    }

    companion object {
        private const val FULL_NAME_ARG = "FULL_NAME_ARG"
        private const val SRC_IMG_ARG = "SRC_IMG_ARG"
    }
}
