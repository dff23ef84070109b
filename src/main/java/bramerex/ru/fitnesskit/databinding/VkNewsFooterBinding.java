/*
 * Binds the vk_news_footer layout: a LinearLayout root containing one Button with id bVKFooter.
 * inflate passes the inflated root to bind. bind returns a binding when that button exists and
 * otherwise throws a NullPointerException naming the id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class VkNewsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bVKFooter;

  private VkNewsFooterBinding(@NonNull LinearLayout rootView, @NonNull Button bVKFooter) {
    this.rootView = rootView;
    this.bVKFooter = bVKFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent adds the root manually and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.vk_news_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkNewsFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required view, a failure here always reports bVKFooter.
    missingId: {
      id = R.id.bVKFooter;
      Button bVKFooter = rootView.findViewById(id);
      if (bVKFooter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new VkNewsFooterBinding((LinearLayout) rootView, bVKFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
