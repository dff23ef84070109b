/*
 * Gives typed access to the views of the vk_news_recycler_item layout, whose root must be a
 * LinearLayout. Callers either use an inflate overload, which inflates the layout and then calls
 * bind, or pass an already inflated view straight to bind. bind resolves all eleven child views by
 * id and only then builds the immutable binding through the private constructor. getRoot returns
 * the outer LinearLayout, so the whole item can be attached or handed on as one view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class VkNewsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ChangeFontTextView hashTags;

  @NonNull
  public final View hashTagsSeparator;

  @NonNull
  public final LinearLayout header;

  /**
   * A RecyclerView nested inside each item. This binding sets no adapter or layout manager on it,
   * so it shows nothing until one is set.
   */
  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final LinearLayout recyclerViewBackground;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final DefaultButton showFullTextButton;

  @NonNull
  public final ChangeFontTextView tvDescription;

  @NonNull
  public final ChangeFontTextView tvGroupName;

  @NonNull
  public final ChangeFontTextView tvNewsTime;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private VkNewsRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ChangeFontTextView hashTags, @NonNull View hashTagsSeparator,
      @NonNull LinearLayout header, @NonNull RecyclerView recyclerItem,
      @NonNull LinearLayout recyclerViewBackground, @NonNull ImageView shareImageView,
      @NonNull DefaultButton showFullTextButton, @NonNull ChangeFontTextView tvDescription,
      @NonNull ChangeFontTextView tvGroupName, @NonNull ChangeFontTextView tvNewsTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.hashTags = hashTags;
    this.hashTagsSeparator = hashTagsSeparator;
    this.header = header;
    this.recyclerItem = recyclerItem;
    this.recyclerViewBackground = recyclerViewBackground;
    this.shareImageView = shareImageView;
    this.showFullTextButton = showFullTextButton;
    this.tvDescription = tvDescription;
    this.tvGroupName = tvGroupName;
    this.tvNewsTime = tvNewsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root from its layout_ attributes.
   */
  @NonNull
  public static VkNewsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkNewsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies LayoutParams and inflate returns this
    // layout's root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.vk_news_recycler_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkNewsRecyclerItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if avatar, hash_tags and
    // hash_tags_separator are found but header is not, id is left at R.id.header and control jumps
    // past the return to the throw.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.hash_tags;
      ChangeFontTextView hashTags = rootView.findViewById(id);
      if (hashTags == null) {
        break missingId;
      }

      id = R.id.hash_tags_separator;
      View hashTagsSeparator = rootView.findViewById(id);
      if (hashTagsSeparator == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerItem;
      RecyclerView recyclerItem = rootView.findViewById(id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.recyclerViewBackground;
      LinearLayout recyclerViewBackground = rootView.findViewById(id);
      if (recyclerViewBackground == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.showFullTextButton;
      DefaultButton showFullTextButton = rootView.findViewById(id);
      if (showFullTextButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ChangeFontTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      ChangeFontTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvNewsTime;
      ChangeFontTextView tvNewsTime = rootView.findViewById(id);
      if (tvNewsTime == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, even after every lookup has succeeded.
      return new VkNewsRecyclerItemBinding((LinearLayout) rootView, avatar, hashTags,
          hashTagsSeparator, header, recyclerItem, recyclerViewBackground, shareImageView,
          showFullTextButton, tvDescription, tvGroupName, tvNewsTime);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that was not found, such as one ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
