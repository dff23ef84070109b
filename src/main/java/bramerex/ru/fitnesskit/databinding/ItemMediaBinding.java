/*
 * Holds the media item layout, whose root is a FrameLayout containing a web view for video and an
 * image view. Both inflate overloads lead into bind, which resolves each child by id in order and
 * either builds the binding or throws a NullPointerException naming the first missing view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.LollipopFixedWebView;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LollipopFixedWebView contentVideo;

  @NonNull
  public final ImageView ivImageMedia;

  private ItemMediaBinding(@NonNull FrameLayout rootView,
      @NonNull LollipopFixedWebView contentVideo, @NonNull ImageView ivImageMedia) {
    this.rootView = rootView;
    this.contentVideo = contentVideo;
    this.ivImageMedia = ivImageMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root, while attaching, when asked, is done separately by addView.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      // The web view is checked first, so if both children are missing the error names
      // contentVideo.
      id = R.id.contentVideo;
      LollipopFixedWebView contentVideo = rootView.findViewById(id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.ivImageMedia;
      ImageView ivImageMedia = rootView.findViewById(id);
      if (ivImageMedia == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new ItemMediaBinding((FrameLayout) rootView, contentVideo, ivImageMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
