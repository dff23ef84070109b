/*
 * Wraps the news_fragment layout, whose root is itself the RecyclerView. Because of this, bind
 * performs no child lookup: it casts the root and stores the same object as both the root and
 * rvNews.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class NewsFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * bind passes the same object for both parameters, so rvNews and getRoot() refer to the same
   * view.
   */
  private NewsFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id message, so a null root is reported directly
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvNews = (RecyclerView) rootView;

    return new NewsFragmentBinding((RecyclerView) rootView, rvNews);
  }
}
