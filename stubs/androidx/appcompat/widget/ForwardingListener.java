package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import widget.menu.PopupState;

/**
 * Stand-in for androidx.appcompat.widget.ForwardingListener: a touch listener for a view that,
 * when a drag leaves the view by more than the touch slop, asks onForwardingStarted() to open a
 * popup, then hands the rest of the gesture to the list of the popup that getPopup() gives.
 */
public abstract class ForwardingListener implements View.OnTouchListener {
    public final View src;
    public final int touchSlop;
    public boolean forwarding;

    public ForwardingListener(View src) {
        this.src = src;
        touchSlop = ViewConfiguration.get(src.getContext()).getScaledTouchSlop();
    }

    /** The popup to forward to, or null. */
    public abstract PopupState getPopup();

    /** Opens the popup; true when forwarding should start. */
    public abstract boolean onForwardingStarted();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = forwarding;
        if (wasForwarding) {
            forwarding = forward(event);
        } else {
            forwarding = dragsOut(event) && onForwardingStarted();
        }
        return forwarding || wasForwarding;
    }

    private boolean dragsOut(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && (x < -touchSlop || y < -touchSlop
                        || x >= src.getWidth() + touchSlop || y >= src.getHeight() + touchSlop);
    }

    /** Sends the event to the popup's list in the list's coordinates; false once it ends. */
    private boolean forward(MotionEvent event) {
        PopupState popup = getPopup();
        ListView list = popup != null && popup.isShowing() ? popup.getListView() : null;
        if (list == null || !list.isShown()) {
            return false;
        }
        int[] at = new int[2];
        MotionEvent moved = MotionEvent.obtainNoHistory(event);
        src.getLocationOnScreen(at);
        moved.offsetLocation(at[0], at[1]);
        list.getLocationOnScreen(at);
        moved.offsetLocation(-at[0], -at[1]);
        boolean handled = list.dispatchTouchEvent(moved);
        moved.recycle();
        int action = event.getActionMasked();
        return handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }
}
