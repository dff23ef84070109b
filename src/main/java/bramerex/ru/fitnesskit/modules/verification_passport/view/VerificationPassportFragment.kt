/*
 * Collects a passport photo, taken with the camera or picked from the gallery, plus an address,
 * and hands them to the presenter for verification. Tapping either photo area opens a source
 * dialog. A missing permission is requested first, and onRequestPermissionsResult resumes the flow
 * once it is granted. The picked or captured image comes back in onActivityResult, which sets
 * currentPhotoPath and refreshes the view. The presenter reports the outcome through the view
 * callbacks, which set two flags that decide what the proceed button does next. Prepayment data
 * passes through the fragment arguments, from newInstance to getPrePaymentInfo.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.verification_passport_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.verification_passport.VerificationPassportAssembler
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPassportPresenter

class VerificationPassportFragment : BaseFragment<VerificationPassportPresenter>(), VerificationPassportView {

    companion object {
        const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"

        /**
         * The data may be null; putParcelable stores it under PREPAYMENT_DATA_ARG, and
         * getPrePaymentInfo reads it back from the same key.
         */
        fun newInstance(prePaymentData: PrePaymentData?): VerificationPassportFragment {
            val fragment = VerificationPassportFragment()
            val bundle = Bundle()
            bundle.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Path of the photo that is shown and submitted. An empty string means no photo is chosen,
     * which both updateView and the proceed button check.
     */
    private var currentPhotoPath: String = ""
    /**
     * Holds the file created for the camera until a capture succeeds, so a cancelled capture never
     * replaces currentPhotoPath.
     */
    private var capturedPhotoPath: String = ""

    /**
     * Only passportNotVerified sets this flag. It is cleared by uploadPassportDataAgain and by a
     * successful verification. passportVerified is set only on success and is never cleared in
     * this class.
     */
    private var isNeedToTryAgain = false
    private var passportVerified = false

    override fun initPresenter() {
        VerificationPassportAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int = R.layout.verification_passport_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        DrawableCompat.setTint(ivVerificationArrow.drawable, Settings.PRIMARY_TEXT_COLOR)
        flPassportPhotoAreaPlaceholder.setOnClickListener { showSelectPhotoSourceDialog() }
        flPassportPhotoArea.setOnClickListener { showSelectPhotoSourceDialog() }
        // The checks run in priority order. After a success the button always opens prepayment.
        // After a failure it resets the form rather than resubmitting, even though a photo is
        // still set. Only otherwise does it submit, and the address is checked only once a photo
        // exists. If the address field's text is null, the click does nothing.
        btnProceed.setOnClickListener {
            if (passportVerified) {
                presenter.openPrepayment()
            } else if (isNeedToTryAgain) {
                uploadPassportDataAgain()
            } else if (currentPhotoPath.isNotEmpty()) {
                etPassportAddress.text?.let { address ->
                    when {
                        address.isNotEmpty() -> {
                            presenter.savePassport(currentPhotoPath, address.toString())
                        }
                        else -> {
                            Toast.makeText(requireContext(), getString(R.string.verification_passport_toast_input_address), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.verification_passport_select_photo_same_passport), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Each option dismisses the dialog whatever the permission state. If a permission request is
     * needed, the actual launch happens later in onRequestPermissionsResult.
     */
    private fun showSelectPhotoSourceDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.verification_select_passport_dialog, null)
        val dialog: AlertDialog = AlertDialog.Builder(requireContext())
                .setView(view)
                .show()

        view.findViewById<TextView>(R.id.tvCamera).setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request codes 19 and 20 are matched in onRequestPermissionsResult. When the user
                // denies the permission, nothing further happens.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 19)
            } else {
                dispatchTakePictureIntent()
            }
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tvGallery).setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 20)
            } else {
                dispatchGalleryPictureIntent()
            }
            dialog.dismiss()
        }
    }

    /**
     * Only the first grant result is checked, because each request code asks for exactly one
     * permission. An empty result array, as from an interrupted request, launches nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            19 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent()
            }
            20 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchGalleryPictureIntent()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun dispatchGalleryPictureIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Request code 7 routes the picked image to fetchGalleryImageFilePath in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 7)
    }

    /**
     * updateView runs after every activity result, including cancelled ones, so the button label
     * switches to the send text regardless of the outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7) {
            // A cancelled gallery pick (data null) skips the lookup.
            fetchGalleryImageFilePath(data?.data)
        }
        // The camera's file becomes the photo only once a picture is taken; a cancelled capture
        // leaves the earlier photo selected.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            currentPhotoPath = capturedPhotoPath
        }
        updateView()
    }

    /**
     * The photo area replaces the placeholder and description only when a path exists. Glide loads
     * the image straight from the file path.
     */
    private fun updateView() {
        if (currentPhotoPath.isNotEmpty()) {
            flPassportPhotoArea.visibility = View.VISIBLE
            flPassportPhotoAreaPlaceholder.visibility = View.GONE
            tvDescription.visibility = View.GONE
            Glide.with(requireContext()).load(currentPhotoPath).dontAnimate().into(ivPassportPhoto)
        }
        btnProceed.text = getString(R.string.verification_passport_send)
    }

    /**
     * Turns a gallery Uri into a filesystem path through the MediaStore DATA column. For example,
     * a document id "image:42" is split at the colon to give "42", and the query matches _ID = 42
     * in external images. If the cursor is null or has no row, currentPhotoPath stays as it was.
     */
    private fun fetchGalleryImageFilePath(data: Uri?) {
        data?.let {
            // A media Uri (not a document) ends with the image's id itself
            val wholeID: String = if (DocumentsContract.isDocumentUri(requireContext(), it))
                DocumentsContract.getDocumentId(it) else it.lastPathSegment.orEmpty()
            // Split at colon, use the last item in the array (the whole id when it has no colon)
            val id: String = wholeID.split((":").toRegex()).toTypedArray().last()
            val column = arrayOf(MediaStore.Images.Media.DATA)
            // where id is equal to
            val sel = MediaStore.Images.Media._ID + "=?"
            val cursor: Cursor? = requireContext().contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    column, sel, arrayOf(id), null)
            cursor?.let {
                val columnIndex = it.getColumnIndex(column[0])
                if (it.moveToFirst()) {
                    // A null column (a picture with no file) also leaves the earlier photo.
                    currentPhotoPath = it.getString(columnIndex) ?: currentPhotoPath
                }
            }
            // Closing happens outside the let block so a cursor without rows is also closed. The
            // safe call handles a null query result.
            cursor?.close()
        }
    }

    /**
     * Launches the camera only if some activity can handle the capture intent. If createImageFile
     * throws IOException, photoFile stays null and no camera is started.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            var photoFile: File? = null
            try {
                // Creating the file sets capturedPhotoPath, which onActivityResult takes once
                // the camera returns a picture.
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            if (photoFile != null) {
                // getUriForFile throws IllegalArgumentException when no FileProvider is registered
                // for this authority or the file lies outside its configured paths. The camera app
                // writes the full image to this content Uri.
                val authority = "${FitnessKitApp.appContext.packageName}.fileprovider"
                val photoUri = FileProvider.getUriForFile(FitnessKitApp.appContext, authority, photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, 6)
            }
        }
    }

    /**
     * createTempFile inserts random characters between the timestamp prefix and the suffix, so two
     * captures within the same second still get distinct files. If getExternalFilesDir returns
     * null, Java falls back to the default temp directory.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                "JPEG_${timeStamp}_",
                ".jpg",
                storageDir
        ).apply {
            capturedPhotoPath = absolutePath
        }
    }

    /**
     * Setting passportVerified makes the next proceed click open prepayment. Clearing
     * isNeedToTryAgain keeps the retry branch from applying.
     */
    override fun passportSuccessfulVerified() {
        btnProceed.text = getString(R.string.verification_passport_continue)
        flPassportPhotoArea.setBackgroundResource(R.drawable.passport_area_verified_successful_border)
        tvVerificationStatus.visibility = View.VISIBLE
        tvVerificationStatus.text = getString(R.string.verification_passport_text_verification_is_successfully)
        tvVerificationStatus.setTextColor(Color.parseColor("#4CD964"))
        isNeedToTryAgain = false
        passportVerified = true
    }

    /**
     * The chosen photo and address are kept. Only the retry flag changes, so the next click goes
     * to uploadPassportDataAgain instead of savePassport.
     */
    override fun passportNotVerified() {
        flPassportPhotoArea.setBackgroundResource(R.drawable.passport_area_not_verified_border)
        tvVerificationStatus.visibility = View.VISIBLE
        tvVerificationStatus.text = getString(R.string.verification_passport_text_verification_not_success)
        tvVerificationStatus.setTextColor(Color.parseColor("#FF3B30"))
        btnProceed.text = getString(R.string.verification_passport_text_upload_again)
        isNeedToTryAgain = true
    }

    override fun showVerificationProgress() {
        btnProceed.text = getString(R.string.verification_passport_text_check)
        ivVerificationArrow.visibility = View.VISIBLE
        // Pivots at half the view's width and height, so the arrow spins about its centre. It
        // makes one turn per second and repeats until hideVerificationProgress clears the
        // animation.
        val anime = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anime.duration = 1000L
        anime.repeatCount = Animation.INFINITE
        ivVerificationArrow.startAnimation(anime)
    }

    /**
     * INVISIBLE rather than GONE keeps the arrow's layout space reserved.
     */
    override fun hideVerificationProgress() {
        ivVerificationArrow.clearAnimation()
        ivVerificationArrow.visibility = View.INVISIBLE
    }

    override fun requestData() {
    }

    /**
     * The type check turns both a missing argument and a missing bundle into null for the
     * presenter.
     */
    override fun getPrePaymentInfo(): PrePaymentData? {
        val data = arguments?.getParcelable<PrePaymentData>(PREPAYMENT_DATA_ARG)
        return if (data is PrePaymentData) {
            data
        } else {
            null
        }
    }

    /**
     * Returns the screen to its initial layout. Clearing currentPhotoPath means the next proceed
     * click asks for a photo until a new one is picked. The border is reset so the failure style
     * does not carry over to the next photo.
     */
    private fun uploadPassportDataAgain() {
        flPassportPhotoArea.setBackgroundResource(R.drawable.passport_area_verified_successful_border)
        flPassportPhotoArea.visibility = View.GONE
        flPassportPhotoAreaPlaceholder.visibility = View.VISIBLE
        tvDescription.visibility = View.VISIBLE
        etPassportAddress.text?.clear()
        currentPhotoPath = ""
        tvVerificationStatus.visibility = View.GONE
        isNeedToTryAgain = false
        btnProceed.text = getString(R.string.verification_send)
    }
}
