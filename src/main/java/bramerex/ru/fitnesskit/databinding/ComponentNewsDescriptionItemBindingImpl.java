/*
 * Locates the single ShowMoreTextView of the description layout and keeps the PostDescriptionItem
 * given to it. setItem only stores the item without setting a dirty bit, and executeBindings only
 * clears mDirtyFlags. As a result, nothing in this class writes the item into etvDescription.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDescriptionItem;
import bramerex.ru.fitnesskit.ui.ShowMoreTextView;

public class ComponentNewsDescriptionItemBindingImpl extends ComponentNewsDescriptionItemBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The description view is found by its id and goes to slot 1, while slot 0 holds the root
    // layout.
    sViewsWithIds.put(R.id.etvDescription, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;
  public ComponentNewsDescriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and the description view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ComponentNewsDescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShowMoreTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // hasPendingBindings reports true from here until executeBindings clears the flags, even
      // though that pass writes nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for the item id; a value of another type fails the cast.
    if (BR.item == variableId) {
      setItem((PostDescriptionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PostDescriptionItem Item) {
    // Sets no dirty bit and requests no rebind, so hasPendingBindings is unaffected.
    this.mItem = Item;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

}
