// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper): no repository here serves it.
// Only the crop options the app names; the crop itself is done by CropImageActivity.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

  private CropImageView() {
  }

  /** Grid lines over the crop area; this stand-in crops without an interactive overlay, so they are not drawn. */
  public enum Guidelines {
    /**
     * The library also has ON_TOUCH.
     */
    OFF,
    ON
  }

  public enum CropShape {
    RECTANGLE,
    OVAL
  }
}
