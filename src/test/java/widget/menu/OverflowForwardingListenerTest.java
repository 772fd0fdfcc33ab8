/*
 * Tests OverflowForwardingListener on a 60 × 40 px ActionMenuItemView. The item's popup callback
 * points at a presenter that holds a MenuPopupHelper, and the item's invoker shows that popup only
 * when told to handle the item. A drag off the item then opens the popup and forwards the gesture
 * until it ends. An invoker that does not handle the item leaves the popup closed and the touches
 * unconsumed.
 */
package widget.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuPopupCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverflowForwardingListenerTest {
    /**
     * Shared by setup and tests; listener() must run before touch(), which reads the item that
     * listener() creates.
     */
    private final ActionMenuPresenter presenter = new ActionMenuPresenter();
    private ActionMenuItemView item;

    private OverflowForwardingListener listener(boolean handled) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        item = new ActionMenuItemView(activity);
        root.addView(item, new FrameLayout.LayoutParams(60, 40));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        presenter.mActionButtonPopup = new MenuPopupHelper(activity, new MenuBuilder(null, "One", "Two"), item, true);
        item.mPopupCallback = new ActionMenuPopupCallback(presenter);
        item.mItemInvoker = menuItem -> {
            if (handled) {
                presenter.mActionButtonPopup.show(0, 0, false, false);
            }
            return handled;
        };
        return new OverflowForwardingListener(item);
    }

    private boolean touch(OverflowForwardingListener listener, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are relative to the item: an x of 10 lies inside its 60 px width.
        return listener.onTouch(item, MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void dragOffTheItemOpensTheOverflowPopupAndForwardsToIt() {
        OverflowForwardingListener listener = listener(true);
        // The listener finds the same cached popup the presenter's helper builds.
        assertSame(presenter.mActionButtonPopup.createPopup(), listener.getPopup());
        assertFalse(touch(listener, MotionEvent.ACTION_DOWN, 10));
        // A y of 200 is far past the item's 40 px height plus the touch slop, so this move starts
        // forwarding through the invoker, which shows the popup.
        assertTrue(touch(listener, MotionEvent.ACTION_MOVE, 200));
        assertTrue(presenter.mActionButtonPopup.isShowing());
        assertTrue(listener.forwarding);
        // The popup's list, once laid out, takes the rest of the drag until it ends.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(touch(listener, MotionEvent.ACTION_MOVE, 210));
        assertTrue(listener.forwarding);
        // The up event ends forwarding whatever the list returns for it.
        touch(listener, MotionEvent.ACTION_UP, 210);
        assertFalse(listener.forwarding);
    }

    @Test
    public void unhandledItemForwardsNothing() {
        OverflowForwardingListener listener = listener(false);
        touch(listener, MotionEvent.ACTION_DOWN, 10);
        // With an invoker that reports false, leaving the item neither opens the popup nor
        // consumes the event.
        assertFalse(touch(listener, MotionEvent.ACTION_MOVE, 200));
        assertFalse(listener.onForwardingStarted());
        assertFalse(presenter.mActionButtonPopup.isShowing());
    }
}
