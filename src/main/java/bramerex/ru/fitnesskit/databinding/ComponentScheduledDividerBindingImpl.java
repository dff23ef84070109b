/*
 * Concrete divider binding whose only view is a root Space with no bound attributes. setItem keeps
 * the item without marking a dirty bit, and executeBindings only clears the flags. So the pass
 * that the constructor's invalidateAll schedules changes no view. hasPendingBindings reports true
 * only until that first pass runs.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem;

public class ComponentScheduledDividerBindingImpl extends ComponentScheduledDividerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.Space mboundView0;

  public ComponentScheduledDividerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One-slot array: slot 0 is the Space, since no includes or extra view ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ComponentScheduledDividerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.Space) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nothing in executeBindings reads bit 0x2, but it keeps hasPendingBindings true until the
        // scheduled pass runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the item untouched and returns false.
    if (BR.item == variableId) {
      setItem((FullDividerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FullDividerItem Item) {
    // No dirty bit and no requestRebind: the Space does not depend on the item, so setting it
    // never schedules a pass.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; without this, hasPendingBindings would keep returning true after
      // the constructor's invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
