package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support DrawerLayout: the first child is the content and the last child the
 * drawer, shown over the content while open. It holds one drawer, so the gravity is not read.
 */
public class DrawerLayout extends FrameLayout {

    /** The drawer's listener; this drawer slides nowhere, so it has nothing to tell. */
    public interface DrawerListener {
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    private View drawer() {
        return getChildAt(getChildCount() - 1);
    }

    public void setDrawerListener(DrawerListener listener) {
    }

    /** Opens the drawer. */
    public void e(int gravity) {
        show(true);
    }

    /** Closes the drawer. */
    public void f(int gravity) {
        show(false);
    }

    /** Closes the drawer. */
    public void b(int gravity, boolean animate) {
        show(false);
    }

    /** Whether the drawer is open. */
    public boolean g(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    private void show(boolean open) {
        drawer().setVisibility(open ? VISIBLE : GONE);
    }
}
