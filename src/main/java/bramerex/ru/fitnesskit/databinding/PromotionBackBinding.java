/*
 * Holds direct references to the three text views of the promotion_back layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * description, go_to_url and promotion_title by ID and builds an instance only when all three are
 * found. Otherwise it throws NullPointerException naming the first ID that was not found.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class PromotionBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goToUrl;

  @NonNull
  public final TextView promotionTitle;

  private PromotionBackBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView goToUrl, @NonNull TextView promotionTitle) {
    this.rootView = rootView;
    this.description = description;
    this.goToUrl = goToUrl;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.promotion_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBackBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves it on the missing view: if description is
    // found but go_to_url is absent, the message reports go_to_url.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.go_to_url;
      TextView goToUrl = rootView.findViewById(id);
      if (goToUrl == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      TextView promotionTitle = rootView.findViewById(id);
      if (promotionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new PromotionBackBinding((LinearLayout) rootView, description, goToUrl,
          promotionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
