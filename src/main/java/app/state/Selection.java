package app.state;

import app.elements.model.ChildItem;

/** The child row the user picked last. */
public final class Selection {
    public static ChildItem child;

    private Selection() {
    }
}
