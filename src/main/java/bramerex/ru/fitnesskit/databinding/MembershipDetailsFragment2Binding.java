/*
 * Wraps the membership_details_fragment2 layout, whose root must be a ConstraintLayout, and holds
 * its two RecyclerViews, a TextView and a separator View as final fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each child by ID and builds the
 * instance only when all four are found; otherwise it throws, naming the missing ID. Callers can
 * also call bind directly on a view tree inflated elsewhere.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class MembershipDetailsFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClubCards;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RecyclerView tvServices;

  @NonNull
  public final View vSeparator;

  private MembershipDetailsFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClubCards, @NonNull TextView textView3,
      @NonNull RecyclerView tvServices, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.rvClubCards = rvClubCards;
    this.textView3 = textView3;
    this.tvServices = tvServices;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDetailsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDetailsFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens below through addView, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.membership_details_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDetailsFragment2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If rvClubCards and textView3 are
    // found but tvServices is absent, id still holds R.id.tvServices when the break lands, so only
    // that name is reported and vSeparator is never searched.
    missingId: {
      id = R.id.rvClubCards;
      RecyclerView rvClubCards = rootView.findViewById(id);
      if (rvClubCards == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvServices;
      RecyclerView tvServices = rootView.findViewById(id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new MembershipDetailsFragment2Binding((ConstraintLayout) rootView, rvClubCards,
          textView3, tvServices, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
