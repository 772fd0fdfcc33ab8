/*
 * Wraps a group adapter so nested child taps can reach its host.
 */
package app.elements.list;

public final class ParentRef {

    public final ListAdapter adapter;

    public ParentRef(ListAdapter adapter) {
        this.adapter = adapter;
    }
}
