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

    /**
     * The listener is dropped. The support DrawerLayout calls its listener as the drawer slides,
     * opens and closes.
     */
    public void setDrawerListener(DrawerListener listener) {
    }

    public void openDrawer(int gravity) {
        show(true);
    }

    public void closeDrawer(int gravity) {
        show(false);
    }

    public void closeDrawer(int gravity, boolean animate) {
        show(false);
    }

    public boolean isDrawerOpen(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    private void show(boolean open) {
        drawer().setVisibility(open ? VISIBLE : GONE);
    }
}
