/*
 * Binds a service row layout, a ConstraintLayout holding a trailing arrow icon and two text views
 * for a count and a service name. The inflate overloads create the row and pass its root to bind.
 * bind checks the three children by id in order and throws on the first one missing. It builds the
 * immutable binding only when all three are found.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Each inflated row needs its own instance, because its fields point into that row's view tree.
 */
public final class MembershipCardServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private, so the only way to construct one is through bind, and only with every argument
   * resolved.
   */
  private MembershipCardServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowEnd, @NonNull TextView tvCount, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivArrowEnd = ivArrowEnd;
    this.tvCount = tvCount;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's XML layout attributes give it no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.membership_card_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new row root, not the parent.
    return bind(root);
  }

  @NonNull
  public static MembershipCardServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run ivArrowEnd, then tvCount, then tvServiceName. id is set before each lookup, so
    // after a break it names the first missing view.
    missingId: {
      id = R.id.ivArrowEnd;
      ImageView ivArrowEnd = rootView.findViewById(id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.tvCount;
      // Returns null if the id is absent under the root. A view that is not a TextView throws
      // ClassCastException on assignment.
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed. A root of
      // another type fails here.
      return new MembershipCardServiceItemBinding((ConstraintLayout) rootView, ivArrowEnd, tvCount,
          tvServiceName);
    }
    // getResourceName turns the missing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing prevents callers from ever receiving a row binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
