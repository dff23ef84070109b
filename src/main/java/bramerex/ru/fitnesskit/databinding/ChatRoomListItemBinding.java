/*
 * Holds typed references to the nine views of the chat_room_list_item layout: a ConstraintLayout
 * row with images, text fields, a divider and a RelativeLayout. inflate creates the row from the
 * layout and passes its root to bind. bind finds each view by id in a fixed order and builds the
 * holder through the private constructor. Any absent view ends binding with a NullPointerException
 * naming that id, so the layout and this class must keep the same ids and view types.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class ChatRoomListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chatImage;

    @NonNull
    public final ChangeFontTextView dateText;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final ChangeFontTextView lastMessageText;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final ChangeFontTextView roomTitle;

    @NonNull
    public final ChangeFontTextView userNameText;

    @NonNull
    public final CornerImageView userProfileImage;

    private ChatRoomListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView chatImage, @NonNull ChangeFontTextView dateText,
            @NonNull View divider2, @NonNull ImageView imageBadge,
            @NonNull ChangeFontTextView lastMessageText, @NonNull RelativeLayout rl,
            @NonNull ChangeFontTextView roomTitle, @NonNull ChangeFontTextView userNameText,
            @NonNull CornerImageView userProfileImage) {
        this.rootView = rootView;
        this.chatImage = chatImage;
        this.dateText = dateText;
        this.divider2 = divider2;
        this.imageBadge = imageBadge;
        this.lastMessageText = lastMessageText;
        this.rl = rl;
        this.roomTitle = roomTitle;
        this.userNameText = userNameText;
        this.userProfileImage = userProfileImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach. The caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while false keeps the
        // root detached until the addView below. If attachToParent is true and parent is null, the
        // call fails at addView.
        View root = inflater.inflate(R.layout.chat_room_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of this labeled block leaves
        // id set to the first view that was not found. For example, if chatImage and dateText
        // exist but divider2 does not, id is R.id.divider2 at the throw.
        missingId: {
            id = R.id.chatImage;
            ImageView chatImage = rootView.findViewById(id);
            if (chatImage == null) {
                break missingId;
            }

            id = R.id.dateText;
            ChangeFontTextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.imageBadge;
            ImageView imageBadge = rootView.findViewById(id);
            if (imageBadge == null) {
                break missingId;
            }

            id = R.id.lastMessageText;
            ChangeFontTextView lastMessageText = rootView.findViewById(id);
            if (lastMessageText == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.roomTitle;
            ChangeFontTextView roomTitle = rootView.findViewById(id);
            if (roomTitle == null) {
                break missingId;
            }

            id = R.id.userNameText;
            ChangeFontTextView userNameText = rootView.findViewById(id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.userProfileImage;
            CornerImageView userProfileImage = rootView.findViewById(id);
            if (userProfileImage == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeeded. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ChatRoomListItemBinding((ConstraintLayout) rootView, chatImage, dateText,
                    divider2, imageBadge, lastMessageText, rl, roomTitle, userNameText,
                    userProfileImage);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
