/*
 * Abstract binding for component_news_media_item. It exposes a RecyclerView for media and a
 * ScrollingPagerIndicator as public final fields and stores the bound PostMediaItem. The concrete
 * class finds both views in the inflated layout and passes them to the constructor. The static
 * inflate and bind methods route through the data-binding runtime, which returns that concrete
 * class for this layout.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Data-binding base for component_news_media_item.
 */
public abstract class ComponentNewsMediaItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and public, so callers can reach the indicator and the list
   * without looking them up.
   */
  @NonNull
  public final ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator indicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;

  /**
   * Holds whatever the concrete setItem last received, including null.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostMediaItem mItem;

  /**
   * Parameter order must match the slots the concrete class passes, indicator then rvMedia.
   */
  protected ComponentNewsMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator indicator,
      androidx.recyclerview.widget.RecyclerView rvMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rvMedia = rvMedia;
  }

  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostMediaItem item);

  @Nullable
  public bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostMediaItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingComponent registered app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the row is left
    // unattached.
    return ViewDataBinding.<ComponentNewsMediaItemBinding>inflateInternal(inflater, R.layout.component_news_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root has no layout parameters until added to a
    // container.
    return ViewDataBinding.<ComponentNewsMediaItemBinding>inflateInternal(inflater, R.layout.component_news_media_item, null, false, component);
  }

  public static ComponentNewsMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a component_news_media_item root for the runtime to yield this binding
    // type.
    return (ComponentNewsMediaItemBinding)bind(component, view, R.layout.component_news_media_item);
  }
}
