// Stand-in for flyme.support.v7.widget.PopupMenu (vendor popup menu): the AndroidX PopupMenu.
package flyme.support.v7.widget;

import android.content.Context;
import android.view.View;

public class PopupMenu extends androidx.appcompat.widget.PopupMenu {
    public PopupMenu(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
    }
}
