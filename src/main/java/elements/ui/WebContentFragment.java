/*
 * Shows the HTML of one content entry in a WebView. onCreateView finds the WebView, enables
 * JavaScript, automatic image loading and pinch zoom, and stores the "type" argument. onResume
 * looks that type up in ThemeSettings.contents, wraps its html in a full page with stylesheet and
 * highlight.js links chosen by the darkMode resource, and loads it with a matching asset base URL.
 * The page is rebuilt on every resume, so the darkMode value is read again each time.
 */
package elements.ui;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import checks.Check;
import com.algosoftware.elementscodecalc.R;
import app.elements.model.ChildItem;
import data.ThemeSettings;
import util.ValuePair;
import util.ViewFinder;

public final class WebContentFragment extends Fragment
{
    public final static int initialIndex = 0;

    public ValuePair binding;
    /**
     * Key into ThemeSettings.contents. It stays "" when no "type" argument was given.
     */
    public String type = "";

    @Override
    public final void onResume()
    {
        // marks the lifecycle callback as handled
        mCalled = true;
        // If type has no entry, contentItem is null, and string concatenation then writes the text
        // null into the page body.
        ChildItem contentItem = (ChildItem)ThemeSettings.contents.get(this.type);
        String html;
        String base;
        // The light and dark templates differ only in their stylesheet and highlight theme. The
        // base URL, under html/l/ or html/d/, is where relative links in the content resolve.
        if (!this.requireContext().getResources().getBoolean(R.bool.darkMode))
        {
            html = "<!DOCTYPE html><html lang=\"en\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/><title></title><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/html/style.css\"/><link rel=\"stylesheet\" href=\"file:///android_asset/html/highlight/styles/xcode.css\"><script src=\"file:///android_asset/html/highlight/highlight.pack.js\"></script><script>hljs.initHighlightingOnLoad();</script><script src=\"file:///android_asset/html/scripts.js\"></script></head><body>"
                    + (contentItem != null ? contentItem.html : null) + "</body></html>";
            base = "file:///android_asset/html/l/";
        }
        else
        {
            html = "<!DOCTYPE html><html lang=\"en\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/><title></title><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/html/style_dark.css\"/><link rel=\"stylesheet\" href=\"file:///android_asset/html/highlight/styles/a11y-dark.css\"><script src=\"file:///android_asset/html/highlight/highlight.pack.js\"></script><script>hljs.initHighlightingOnLoad();</script><script src=\"file:///android_asset/html/scripts.js\"></script></head><body>"
                    + (contentItem != null ? contentItem.html : null) + "</body></html>";
            base = "file:///android_asset/html/d/";
        }
        ((WebView)binding.j).loadDataWithBaseURL(base, html, "text/html", "utf-8", null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        Check.checkParam(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_web_content, container, false);
        // The layout must contain the webView child; if it does not, the NullPointerException
        // names that view's resource id.
        View view = ViewFinder.findChildViewById(rootView, R.id.webView);
        if(view == null)
        {
            String resourceName = rootView.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        else
        {
            WebView webContent = (WebView)view;
            // The root FrameLayout and the WebView are stored in binding. They are read back
            // through binding.i and binding.j.
            this.binding = new ValuePair((FrameLayout)rootView, 13, webContent);
            WebSettings webSettings = ((WebView)binding.j).getSettings();
            Check.checkExpr(webSettings, "binding.webView.settings");
            // JavaScript is needed for the template's hljs.initHighlightingOnLoad() call and for
            // scripts.js.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setLoadsImagesAutomatically(true);
            // Pinch zoom is enabled, but the on-screen zoom buttons are hidden.
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            // Overview mode lets a page open zoomed out so its content fits the screen width.
            webSettings.setLoadWithOverviewMode(true);
            BaseBundle args = this.mArguments;
            String type = args != null ? args.getString("type") : null;
            // The type is only stored here; the page is built later in onResume(), once the fragment is
            // resuming.
            this.type = type != null ? type : "";
            FrameLayout root = (FrameLayout)this.binding.i;
            Check.checkExpr(root, "binding.root");
            return root;
        }
    }
}
