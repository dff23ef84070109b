/*
 * Keeps a single TrainerView, the layout's root, in step with an ImageTitleItem. setItem stores
 * the item, sets dirty bit 0x1 under the instance lock, notifies listeners and asks for a rebind.
 * executeBindings takes and clears the dirty flags, then copies the item's image, subtitle and
 * title into the view. The constructor calls invalidateAll, which sets bit 0x2, so the first pass
 * runs even before any item is given and writes nulls to the view. No observable fields are
 * tracked, so only setItem and invalidateAll cause later passes.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;

public class SurgutComponentPersonalManagerItemViewBindingImpl extends SurgutComponentPersonalManagerItemViewBinding  {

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
    private final bramerex.ru.fitnesskit.ui.TrainerView trainerView;

    public SurgutComponentPersonalManagerItemViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot and no include or id tables collects only the root view into
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SurgutComponentPersonalManagerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
        );
        // bindings[0] is the root, so trainerView and the root view are the same TrainerView.
        this.trainerView = (bramerex.ru.fitnesskit.ui.TrainerView) bindings[0];
        // Clears the tag used while mapping; setRootTag then records this binding on the root so
        // later bind calls for the view can find it.
        this.trainerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run even though setItem has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so after this only bit 0x2 is set until setItem adds
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false without touching state.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.ImageTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.ImageTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item as changed under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Fires listeners registered for the item property before the views are rebound.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing inside the lock means a setItem that races with this pass
            // sets the flag again, and that change is picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        bramerex.ru.fitnesskit.ui.components.items.ImageTitleItem item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemSubtitle = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. For example, flags of 0x2
        // after invalidateAll pass this test, so the views are written even without an item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null and the view receives nulls.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so the view is written only in passes where
            // the values were just read.
            this.trainerView.setAvatar(itemImage);
            this.trainerView.setSubtitle(itemSubtitle);
            this.trainerView.setTitle(itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
