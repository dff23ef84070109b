/*
 * Holds typed references to a LinearLayout root and the RecyclerView inside it. The inflate
 * methods inflate the layout without attaching it, optionally add it with addView, and hand it to
 * bind. Bind needs only the promotionsRecyclerView ID to be present.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class Promotion3FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root in both places.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  private Promotion3FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView promotionsRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.promotionsRecyclerView = promotionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Promotion3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Promotion3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Promotion3FragmentBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the container.
    LinearLayout container = (LinearLayout) rootView;

    // Reached only after the LinearLayout cast above succeeded, so a root of another type fails
    // with ClassCastException before any ID is checked.
    int id;
    missingId: {
      id = R.id.promotionsRecyclerView;
      RecyclerView promotionsRecyclerView = rootView.findViewById(id);
      if (promotionsRecyclerView == null) {
        break missingId;
      }

      return new Promotion3FragmentBinding((LinearLayout) rootView, container,
          promotionsRecyclerView);
    }
    // When the RecyclerView is missing, the message names its ID by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
