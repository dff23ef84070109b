/*
 * Wraps the chat_room_fragment layout, whose root must be a LinearLayout holding a ListView with
 * id listViewChats, and returns both views as typed references. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing root to bind. Both paths end in bind,
 * which looks up the list and builds the holder.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class ChatRoomFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listViewChats;

    private ChatRoomFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listViewChats) {
        this.rootView = rootView;
        this.listViewChats = listViewChats;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root. When
        // attachToParent is true, parent must not be null, because the root is added to it
        // afterwards.
        View root = inflater.inflate(R.layout.chat_room_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listViewChats;
            ListView listViewChats = rootView.findViewById(id);
            if (listViewChats == null) {
                break missingId;
            }

            return new ChatRoomFragmentBinding((LinearLayout) rootView, listViewChats);
        }
        // Reached only when a lookup returned null. id still holds the failing id, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
