/*
 * Wraps the web_view_screen_fragment layout, a LinearLayout root that holds one WebView. The
 * inflate overloads inflate the layout and pass the result to bind. bind looks up singleWebView,
 * fails at once if it is absent, and otherwise builds the binding; getRoot returns the root view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class WebViewScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView singleWebView;

  private WebViewScreenFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView singleWebView) {
    this.rootView = rootView;
    this.singleWebView = singleWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.web_view_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewScreenFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.singleWebView;
      WebView singleWebView = rootView.findViewById(id);
      if (singleWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new WebViewScreenFragmentBinding((LinearLayout) rootView, singleWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
