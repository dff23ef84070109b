// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper): no repository here serves it. Written from
// the app's calls: CropImage.activity() builds the crop options and starts CropImageActivity for a result;
// getActivityResult reads the cropped image's Uri or the error back from the result Intent.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CropImage {

  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
  public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

  static final String EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
  static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
  static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";
  static final String ASPECT_X = "aspectX";
  static final String ASPECT_Y = "aspectY";
  static final String MAX_WIDTH = "maxWidth";
  static final String MAX_HEIGHT = "maxHeight";
  static final String SHAPE = "shape";

  private CropImage() {
  }

  public static ActivityBuilder activity() {
    return new ActivityBuilder();
  }

  /** The result of CropImageActivity, or null when it returned no data (cancelled). */
  public static ActivityResult getActivityResult(Intent data) {
    if (data == null) {
      return null;
    }
    return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI), (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
  }

  public static final class ActivityBuilder {
    private final Bundle options = new Bundle();

    private ActivityBuilder() {
    }

    /**
     * The argument is dropped and never put into the options, unlike the library, which passes it
     * on to its crop window.
     */
    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
      return this;
    }

    public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
      options.putString(SHAPE, cropShape.name());
      return this;
    }

    public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
      if (aspectRatioX <= 0 || aspectRatioY <= 0) {
        throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
      }
      options.putInt(ASPECT_X, aspectRatioX);
      options.putInt(ASPECT_Y, aspectRatioY);
      return this;
    }

    public ActivityBuilder setMaxCropResultSize(int maxCropResultWidth, int maxCropResultHeight) {
      options.putInt(MAX_WIDTH, maxCropResultWidth);
      options.putInt(MAX_HEIGHT, maxCropResultHeight);
      return this;
    }

    /** The fragment gets the result in onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
    public void start(Context context, Fragment fragment) {
      Intent intent = new Intent(context, CropImageActivity.class).putExtra(EXTRA_OPTIONS, options);
      fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
  }

  public static final class ActivityResult {
    private final Uri uri;
    private final Exception error;

    ActivityResult(Uri uri, Exception error) {
      this.uri = uri;
      this.error = error;
    }

    public Uri getUri() {
      return uri;
    }

    public Exception getError() {
      return error;
    }
  }
}
