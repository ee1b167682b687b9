package drawables;

import android.graphics.drawable.Drawable;

/**
 * Abstract with no abstract methods, so it is used only through a subclass.
 */
public abstract class DrawableCallback {

    /**
     * Receives a drawable; does nothing by default.
     *
     * @param drawable the drawable to apply
     */
    public void applyDrawable(Drawable drawable) {}

}
