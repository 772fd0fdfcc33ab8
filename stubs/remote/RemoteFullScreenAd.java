package remote;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' remote interstitial interface: holds its content callback. */
public final class RemoteFullScreenAd {
    public ContentCallbackBridge callback;

    public void setContentCallback(ContentCallbackBridge callback) throws RemoteException {
        this.callback = callback;
    }
}
