/*
 * Binds the vk_news_item layout: a LinearLayout root holding an ImageView, a LollipopFixedWebView,
 * a ProgressBar and a LinearLayout with id webViewLayout. inflate builds the layout and forwards
 * its root to bind. bind finds all four children in order and returns a binding only when each is
 * present. It throws a NullPointerException naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.LollipopFixedWebView;

public final class VkNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  /**
   * bind assigns the view found under contentVideo to this project type, so the layout must
   * declare it as LollipopFixedWebView or a subclass.
   */
  @NonNull
  public final LollipopFixedWebView contentVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout webViewLayout;

  private VkNewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentImage,
      @NonNull LollipopFixedWebView contentVideo, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentVideo = contentVideo;
    this.progressBar = progressBar;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params, while attaching stays false so bind gets
    // the layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.vk_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkNewsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run contentImage, contentVideo, progressBar, webViewLayout. If contentVideo is
    // absent, id keeps contentVideo's value when the break exits, and the last two are never
    // searched.
    missingId: {
      id = R.id.contentImage;
      ImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      LollipopFixedWebView contentVideo = rootView.findViewById(id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      LinearLayout webViewLayout = rootView.findViewById(id);
      if (webViewLayout == null) {
        break missingId;
      }

      // Reached once all four lookups succeed. The root must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new VkNewsItemBinding((LinearLayout) rootView, contentImage, contentVideo, progressBar,
          webViewLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
