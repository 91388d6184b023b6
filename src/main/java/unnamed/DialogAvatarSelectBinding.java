package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of dialog_avatar_select that AvatarSelectDialog uses.
 */
public final class DialogAvatarSelectBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageAvatar;
    public final FrameLayout avatarOptionsContent;
    public final FrameLayout avatarGrid;
    public final ImageView imageSelectedAvatar;
    public final View buttonAddAvatar;
    public final View buttonClose;
    public final View buttonConfirm;

    public DialogAvatarSelectBinding(LinearLayout root, ImageView imageAvatar, FrameLayout avatarOptionsContent, FrameLayout avatarGrid, ImageView imageSelectedAvatar, View buttonAddAvatar, View buttonClose, View buttonConfirm) {
        this.root = root;
        this.imageAvatar = imageAvatar;
        this.avatarOptionsContent = avatarOptionsContent;
        this.avatarGrid = avatarGrid;
        this.imageSelectedAvatar = imageSelectedAvatar;
        this.buttonAddAvatar = buttonAddAvatar;
        this.buttonClose = buttonClose;
        this.buttonConfirm = buttonConfirm;
    }

    public static DialogAvatarSelectBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View view = inflater.inflate(com.inkco.timepouch.R.layout.dialog_avatar_select, container, attachToParent);
        return new DialogAvatarSelectBinding((LinearLayout) view,
                (ImageView) view.findViewById(com.inkco.timepouch.R.id.imageAvatar),
                (FrameLayout) view.findViewById(com.inkco.timepouch.R.id.avatarOptionsContent),
                (FrameLayout) view.findViewById(com.inkco.timepouch.R.id.avatarGrid),
                (ImageView) view.findViewById(com.inkco.timepouch.R.id.imageSelectedAvatar),
                view.findViewById(com.inkco.timepouch.R.id.buttonAddAvatar),
                view.findViewById(com.inkco.timepouch.R.id.buttonClose),
                view.findViewById(com.inkco.timepouch.R.id.buttonConfirm));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
