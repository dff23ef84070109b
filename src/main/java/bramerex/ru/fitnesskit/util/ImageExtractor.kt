/*
 * Launches a 1:1 oval image crop screen from a fragment and reads its result back. beginCrop
 * starts the crop activity with the fragment as result target, so the fragment must forward its
 * onActivityResult arguments here to get the cropped Uri.
 */
package bramerex.ru.fitnesskit.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

/**
 * Helper for picking and cropping an image from the phone.
 * [onActivityResult] returns the [Uri] of the cropped image.
 */

class ImageExtractor(val fragment: Fragment) {

    companion object {
        val TAG = "ImageExtractor"
    }

    fun beginCrop() {
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setAspectRatio(1, 1)
            .setMaxCropResultSize(5000, 5000)
            .start(fragment.context!!, fragment)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Uri? {
        // Other request codes are ignored and yield null.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                return result.uri.also {
                    Log.e(TAG, it.toString())
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                error.printStackTrace()
                Log.e(TAG, error.localizedMessage)
            }
        }
        return null
    }
}
