package remote;

import fullscreen.ContentCallback;

/** Stand-in for Google Mobile Ads' binder wrapper that passes full-screen events to a callback. */
public final class ContentCallbackBridge {
    public final ContentCallback callback;

    public ContentCallbackBridge(ContentCallback callback) {
        this.callback = callback;
    }

    public void shown() {
        callback.onShown();
    }

    public void dismissed() {
        callback.onDismissed();
    }
}
