/*
 * Shows and edits a user's profile: the presenter pushes a UserData into the views, and on submit
 * the fragment builds a new UserData from the views and hands it back to the presenter. The gender
 * choice is kept in genderValue as a text label. Crop results from ImageExtractor and dates from
 * DatePickerDialogFragment both come back through onActivityResult. On submit, the avatar bitmap
 * is compressed to JPEG bytes on a background thread, and the data is then handed to the presenter
 * on the main thread. The phone number comes from the arguments that newInstance sets.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.view

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedDrawable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream

import kotlinx.android.synthetic.main.user_input_data_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.inputdata.UserInputDataAssembler
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserInputDataPresenter
import bramerex.ru.fitnesskit.ui.DatePickerDialogFragment
import bramerex.ru.fitnesskit.util.ImageExtractor

class UserInputDataFragment : BaseFragment<UserInputDataPresenter>(), UserInputDataView {
    /**
     * The extractor is given this fragment, so its crop results arrive in this fragment's
     * onActivityResult, where the extractor turns them into an image URI.
     */
    private val imageExtractor = ImageExtractor(this)

    /**
     * This label is sent as UserData.gender and stays empty until updateView, initViewsKotlin or
     * the radio listener sets it.
     */
    private var genderValue = ""
    /**
     * Set when a new image URI arrives and copied into UserData; it is reset only after a
     * submission that carried compressed image bytes.
     */
    private var imageChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = false
    }

    override fun updateView(user: UserData) {
        name.setText(user.name, TextView.BufferType.EDITABLE)
        lastName.setText(user.lastName, TextView.BufferType.EDITABLE)
        genderValue = user.gender
        Log.d("gender", "user.gender is =  " + user.gender)
        // Any value other than the male label, including an empty one, checks the female button.
        if (user.gender == "Мужской") {
            genderMale.isChecked = true
            genderFemale.isChecked = false
        } else {
            genderMale.isChecked = false
            genderFemale.isChecked = true
        }
        email.setText(user.email, TextView.BufferType.EDITABLE)
        birthDate.setText(user.birthDate, TextView.BufferType.EDITABLE)

        // A blank URL keeps whatever the avatar already shows, and a null context skips the load.
        if (user.imageUrl.isNotEmpty()) {
            context?.let {
                Glide.with(it)
                    .load(user.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .override(500)
                    .dontAnimate()
                    .into(avatarImageView)
            }
        }
    }

    override fun initPresenter() {
        UserInputDataAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestUserData()
    }

    override fun getLayoutResource(): Int = R.layout.user_input_data_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_inputdata_title))
        showToolbarBackButton(true)

        avatarImageView.setOnClickListener { changeImageTapped() }
        changeImageTextView.setOnClickListener { changeImageTapped() }
        birthDateLayout.setOnClickListener { openCalendarView() }
        submitButton.setOnClickListener { submitTapped() }

        // The disabled and enabled states map to the same colour, so both radio buttons keep the
        // Settings.COLOR_PRIMARY tint whether or not they are enabled.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            ),

            intArrayOf(
                Settings.COLOR_PRIMARY,
                Settings.COLOR_PRIMARY
            )
        )
        genderMale.buttonTintList = colorStateList
        genderFemale.buttonTintList = colorStateList

        // Seeds genderValue from the button checked at this point and leaves it unchanged if
        // neither is checked.
        if (genderMale.isChecked) {
            genderValue = "Мужской"
        } else if (genderFemale.isChecked) {
            genderValue = "Женский"
        }

        // A non-empty phone argument replaces the submit button's label.
        if (phone.isNotEmpty()) {
            submitButton.text = "Продолжить"
        }

        // The group reports the view id of the checked button, not its position, so matching is
        // done against R.id values.
        genderRadioGroup.setOnCheckedChangeListener { _, index ->
            genderRadioButtonChecked(index)
        }
    }

    private fun genderRadioButtonChecked(index: Int) {
        Log.d("gender", "radiobutton is checked $index")
        // Ids other than the two gender buttons leave genderValue unchanged.
        when (index) {
            R.id.genderMale -> {
                Log.d("gender", "radiobutton male is checked with index = $index")
                genderValue = "Мужской"
            }
            R.id.genderFemale -> {
                Log.d("gender", "radiobutton female is checked with index = $index")
                genderValue = "Женский"
            }
        }
    }

    private fun changeImageTapped() {
        imageExtractor.beginCrop()
    }

    private fun openCalendarView() {
        fragmentManager?.let {
            val datePickerDialogFragment = DatePickerDialogFragment()
            // Request code 73 sends the picker's result back into onActivityResult, which checks
            // the same code.
            datePickerDialogFragment.setTargetFragment(this, 73)
            datePickerDialogFragment.show(it, "dialog")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("BaseFragment", "onActivityResult")

        // The extractor sees every result and returns null for results that are not its own, so
        // this check comes before the date branch.
        val imageURI = imageExtractor.onActivityResult(requestCode, resultCode, data)
        if (imageURI != null) {
            avatarImageView?.setImageURI(imageURI)
            imageChanged = true
        }

        // The date is applied only for an OK result with request code 73 and a non-empty DATE_ARG
        // string.
        if (resultCode == Activity.RESULT_OK && requestCode == 73) {
            val newDateString = data?.extras?.getString("DATE_ARG")
            if (newDateString != null && newDateString.isNotEmpty()) {
                birthDate.text = newDateString
            }
        }
    }

    /**
     * Returns an empty string when there are no arguments or PHONE_ARG is missing or not a String.
     */
    override fun getPhone(): String = arguments?.get(PHONE_ARG) as? String ?: ""

    private fun submitTapped() {
        showProgressBar()

        val roundedDrawable: RoundedDrawable? = (avatarImageView.drawable as? RoundedDrawable)
        val bitmap: Bitmap? = roundedDrawable?.sourceBitmap

        // If the avatar drawable is not a RoundedDrawable or has no source bitmap, the data is
        // submitted at once without image bytes.
        if (bitmap == null) {
            presenter.submitTapped(createUserData())
            return
        }

        // JPEG compression at quality 100 runs on a new thread, and the UserData is built on the
        // main thread so that it reads the views there.
        Observable
            .just(bitmap)
            .subscribeOn(Schedulers.newThread())
            .map {
                val stream = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.toByteArray()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val userData = createUserData()
                userData.image = it
                presenter.submitTapped(userData)
                imageChanged = false
            }
    }

    /**
     * Reads the current view contents; callers add the image bytes separately.
     */
    private fun createUserData(): UserData {
        val userData = UserData()
        userData.name = name.text.toString()
        userData.lastName = lastName.text.toString()
        userData.email = email.text.toString()
        userData.birthDate = birthDate.text.toString()
        userData.gender = genderValue
        userData.imageChanged = imageChanged
        return userData
    }

    companion object {
        const val PHONE_ARG: String = "PHONE_ARG"

        /**
         * The phone is stored under PHONE_ARG, and getPhone reads it back from there.
         */
        fun newInstance(phone: String): UserInputDataFragment {
            val bundle = Bundle()
            bundle.putString(PHONE_ARG, phone)

            val fragment = UserInputDataFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
