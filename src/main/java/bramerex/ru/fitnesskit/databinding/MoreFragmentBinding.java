/*
 * Gives typed access to the logo image, the card that holds it and the menu list of the
 * more_fragment layout, whose root is a LinearLayout. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the three views in order and then either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView logoCardView;

  @NonNull
  public final ListView menuListView;

  private MoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull CardView logoCardView, @NonNull ListView menuListView) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoCardView = logoCardView;
    this.menuListView = menuListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root and not the parent.
    // Attaching is then done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id of the failed lookup, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoCardView;
      CardView logoCardView = rootView.findViewById(id);
      if (logoCardView == null) {
        break missingId;
      }

      // The layout id uses underscores while the field uses camel case. Renaming the id in the
      // layout changes this R constant, and this line must change with it.
      id = R.id.menu_list_view;
      ListView menuListView = rootView.findViewById(id);
      if (menuListView == null) {
        break missingId;
      }

      // The cast assumes bind received a LinearLayout root; a root of any other type throws
      // ClassCastException.
      return new MoreFragmentBinding((LinearLayout) rootView, logo, logoCardView, menuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
