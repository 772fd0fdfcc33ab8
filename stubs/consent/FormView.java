package consent;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

/** Stand-in for the consent SDK's form web view: one button that answers the form. */
public final class FormView extends FrameLayout {
    public FormView(Context context, ConsentPrompt prompt) {
        super(context);
        setBackgroundColor(Color.WHITE);
        Button button = new Button(context);
        button.setText("Consent");
        button.setOnClickListener(v -> prompt.answer());
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The real form passes events to its page; this one has no page to tell. */
    public void sendEvent(String name, String args) {
    }
}
