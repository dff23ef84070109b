/*
 * Binds the search_filter_fragment layout, whose root is a ConstraintLayout. It exposes a
 * SearchView, a RecyclerView, a LinearLayout, two AppCompatButtons and a DefaultButton from the
 * app's ui package. inflate creates the tree and passes it to bind, which finds all six children
 * by ID in a fixed order and throws NullPointerException naming the first absent one. No listeners
 * or adapters are set here; the class only holds references.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

/**
 * Based on {@code R.layout#search_filter_fragment}
 */
public final class SearchFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  /**
   * A child LinearLayout found by its own ID. applyButton and resetButton are looked up from the
   * root directly, so they resolve wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final SearchView searchView;

  /**
   * Assigned as DefaultButton, so the view with the selectAllButton ID must be that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final DefaultButton selectAllButton;

  private SearchFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull LinearLayout bottomButtons,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton resetButton,
      @NonNull SearchView searchView, @NonNull DefaultButton selectAllButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomButtons = bottomButtons;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.searchView = searchView;
    this.selectAllButton = selectAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups go applyButton, bottomButtons, recyclerView, resetButton, searchView,
    // selectAllButton; only the first missing one is reported.
    missingId: {
      id = R.id.applyButton;
      AppCompatButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      AppCompatButton resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      // This is the androidx.appcompat SearchView; a platform android.widget.SearchView in the
      // layout would fail the assignment with ClassCastException.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      DefaultButton selectAllButton = rootView.findViewById(id);
      if (selectAllButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException, even after all six children were found.
      return new SearchFilterFragmentBinding((ConstraintLayout) rootView, applyButton,
          bottomButtons, recyclerView, resetButton, searchView, selectAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
