/*
 * Holds typed references to the contacts_fragment layout: a LinearLayout root and the ViewPager
 * inside it. The inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and then hand the root to bind. bind looks up the ViewPager by ID and throws if it is
 * absent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import bramerex.ru.fitnesskit.R;

public final class ContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager clubsViewPager;

  private ContactsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager clubsViewPager) {
    this.rootView = rootView;
    this.clubsViewPager = clubsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so bind always receives the layout's own
    // root. Attaching is done by hand on the next lines, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the single error path, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.clubsViewPager;
      ViewPager clubsViewPager = rootView.findViewById(id);
      if (clubsViewPager == null) {
        break missingId;
      }

      return new ContactsFragmentBinding((LinearLayout) rootView, clubsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
