/*
 * Looks up the title bar's back, title and right views under a root view, once. findViewById
 * returns null for an id that is missing from the tree, and a view of another type fails its cast
 * inside bind.
 */
package titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnero.translation.R;

/**
 * Views of the included title bar layout.
 */
public class TitleBarBinding {
    public final ImageView backView;

    public final TextView titleView;

    public final TextView rightView;

    private TitleBarBinding(ImageView backView, TextView titleView, TextView rightView) {
        this.backView = backView;
        this.titleView = titleView;
        this.rightView = rightView;
    }

    public static TitleBarBinding bind(View root) {
        return new TitleBarBinding(root.findViewById(R.id.back_view),
                root.findViewById(R.id.title_view), root.findViewById(R.id.right_view));
    }
}
