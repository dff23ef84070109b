/*
 * Binds the search_client_fragment layout, a LinearLayout root with a RoundedTextView and a
 * RecyclerView, to typed fields. inflate builds the views and calls bind. bind looks up the
 * RoundedTextView before the RecyclerView and throws on the first one missing, so a returned
 * binding holds both.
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
 * Based on {@code R.layout#search_client_fragment}
 */
public final class SearchClientFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedTextView, not EditText; the view found under searchClientEditText must be of
   * that class.
   */
  @NonNull
  public final RoundedTextView searchClientEditText;

  @NonNull
  public final RecyclerView searchClientRecyclerView;

  private SearchClientFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView searchClientEditText,
      @NonNull RecyclerView searchClientRecyclerView) {
    this.rootView = rootView;
    this.searchClientEditText = searchClientEditText;
    this.searchClientRecyclerView = searchClientRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchClientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_client_fragment, parent, false);
    // A caller passing attachToParent true must also pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchClientFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.searchClientEditText;
      RoundedTextView searchClientEditText = rootView.findViewById(id);
      if (searchClientEditText == null) {
        break missingId;
      }

      id = R.id.searchClientRecyclerView;
      RecyclerView searchClientRecyclerView = rootView.findViewById(id);
      if (searchClientRecyclerView == null) {
        break missingId;
      }

      return new SearchClientFragmentBinding((LinearLayout) rootView, searchClientEditText,
          searchClientRecyclerView);
    }
    // The message is built from the ID that made the block exit; if searchClientRecyclerView is
    // missing, it ends with id/searchClientRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
