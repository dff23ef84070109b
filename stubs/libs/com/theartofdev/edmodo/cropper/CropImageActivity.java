// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper): no repository here serves it. The real
// activity lets the user move a crop frame over the picked image; this one lets the user pick an image and crops
// the largest centred area of the asked aspect ratio, scaled down to the maximum size, masked to an oval when
// asked, into a PNG in the cache directory. Needs <activity android:name="com.theartofdev.edmodo.cropper.CropImageActivity"/>
// in the app's manifest, like the real one.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

  private static final int PICK_IMAGE_REQUEST_CODE = 200;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      // Only a content picker opens here, while the library's picker offers camera apps next to
      // the image sources in one chooser.
      Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
      startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != PICK_IMAGE_REQUEST_CODE) {
      return;
    }
    if (resultCode != RESULT_OK || data == null || data.getData() == null) {
      setResult(RESULT_CANCELED);
    } else {
      Intent result = new Intent();
      try {
        result.putExtra(CropImage.EXTRA_RESULT_URI, crop(data.getData()));
        setResult(RESULT_OK, result);
      } catch (IOException | RuntimeException e) {
        result.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
      }
    }
    finish();
  }

  private Uri crop(Uri source) throws IOException {
    Bundle options = getIntent().getBundleExtra(CropImage.EXTRA_OPTIONS);
    if (options == null) {
      options = new Bundle();
    }
    Bitmap image;
    try (InputStream in = getContentResolver().openInputStream(source)) {
      image = BitmapFactory.decodeStream(in);
    }
    if (image == null) {
      throw new IOException("Not an image: " + source);
    }
    int width = image.getWidth();
    int height = image.getHeight();
    int aspectX = options.getInt(CropImage.ASPECT_X);
    int aspectY = options.getInt(CropImage.ASPECT_Y);
    if (aspectX > 0 && aspectY > 0) {
      if ((long) width * aspectY > (long) height * aspectX) {
        width = (int) ((long) height * aspectX / aspectY);
      } else {
        height = (int) ((long) width * aspectY / aspectX);
      }
    }
    float scale = 1f;
    int maxWidth = options.getInt(CropImage.MAX_WIDTH);
    int maxHeight = options.getInt(CropImage.MAX_HEIGHT);
    if (maxWidth > 0 && maxHeight > 0) {
      scale = Math.min(1f, Math.min((float) maxWidth / width, (float) maxHeight / height));
    }
    int left = (image.getWidth() - width) / 2;
    int top = (image.getHeight() - height) / 2;
    Rect from = new Rect(left, top, left + width, top + height);
    RectF to = new RectF(0, 0, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));

    Bitmap cropped = Bitmap.createBitmap((int) to.width(), (int) to.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(cropped);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    // Here the corners outside the oval become transparent, while the library returns the oval's
    // bounding rectangle with the corners kept.
    if (CropImageView.CropShape.OVAL.name().equals(options.getString(CropImage.SHAPE))) {
      canvas.drawOval(to, paint);
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }
    canvas.drawBitmap(image, from, to, paint);

    File file = File.createTempFile("cropped", ".png", getCacheDir());
    try (OutputStream out = new FileOutputStream(file)) {
      // The library writes JPEG at quality 90 by default; this stub always writes a PNG.
      cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return Uri.fromFile(file);
  }
}
