/*
 * Binds the search_fragment layout, a LinearLayout root holding a RoundedTextView and a
 * RecyclerView, to public final fields. inflate builds the views, optionally attaches them, then
 * calls bind. bind looks up searchEditText and then searchRecyclerView, and builds the binding
 * only when both exist.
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
import bramerex.ru.fitnesskit.ui.components.views.RoundedTextView;

/**
 * Based on {@code R.layout#search_fragment}
 */
public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedTextView searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private SearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView searchEditText, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches here with parent null and attachToParent false, giving a detached
    // tree whose root has no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.searchEditText;
      RoundedTextView searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      return new SearchFragmentBinding((LinearLayout) rootView, searchEditText, searchRecyclerView);
    }
    // If searchEditText is missing, the searchRecyclerView lookup never runs and id stays
    // R.id.searchEditText, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
