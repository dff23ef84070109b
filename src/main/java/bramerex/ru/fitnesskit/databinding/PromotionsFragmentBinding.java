/*
 * Binds promotions_fragment, a FrameLayout holding a CardStack, three ImageViews and a TextView.
 * Inflation always goes through bind, which finds the five views in order and returns a binding
 * only when all are present. Otherwise it throws NullPointerException naming the first missing ID.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.CardStack;

public final class PromotionsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardStack container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView title;

  private PromotionsFragmentBinding(@NonNull FrameLayout rootView, @NonNull CardStack container,
      @NonNull ImageView imageView, @NonNull ImageView infoButton,
      @NonNull ImageView navigationIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.infoButton = infoButton;
    this.navigationIcon = navigationIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotions_fragment, parent, false);
    // The root is added only when asked, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment casts the lookup result to CardView's sibling type CardStack, so the view
      // with this ID must be a CardStack or a subclass.
      id = R.id.container;
      CardStack container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      ImageView navigationIcon = rootView.findViewById(id);
      if (navigationIcon == null) {
        break missingId;
      }

      // R.id.title is cast per layout: here it is a plain TextView, while PromotionItemBinding
      // types the same ID as AutoResizeTextView.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new PromotionsFragmentBinding((FrameLayout) rootView, container, imageView, infoButton,
          navigationIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
