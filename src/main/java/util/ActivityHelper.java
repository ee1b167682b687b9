/*
 * Registers a global-layout listener on the given view, or on the content frame's first child when
 * the view is null. On each layout pass it reads the bottom of the visible frame and, only when
 * that value has moved, sets the view's height and requests a new layout.
 */
package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen window's content above the soft keyboard: on each layout pass the view is
 * resized to the part of the window the keyboard leaves visible.
 */
public class ActivityHelper {
    private final View view;
    private int usableHeightPrevious;

    public ActivityHelper(Activity activity, View view) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.view = view != null ? view : content.getChildAt(0);
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        // The previous value starts at 0, so the first pass always resizes, and skipping unchanged
        // values stops the relayout from looping. Example: with a 2000 px root, a bottom of 1400
        // gives 600 > 500, so the height becomes 1400; a bottom of 1700 gives 300, so the height
        // goes back to 2000.
        if (usableHeight != usableHeightPrevious) {
            int fullHeight = view.getRootView().getHeight();
            // The keyboard takes more than a quarter of the window: fit the view above it.
            boolean keyboardShown = fullHeight - usableHeight > fullHeight / 4;
            view.getLayoutParams().height = keyboardShown ? usableHeight : fullHeight;
            view.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}
