/*
 * Scheduler contract: flush, status and size queries, cancel by origin, pending set, and callback
 * dispatch to subscribers.
 */
package app.scheduler;

import java.util.Set;

import common.Callback;

public interface Scheduler {
    void flush();
    boolean isActive();
    int size();
    void cancel(String origin);
    Set getPending();
    void dispatchTo(Callback callback, Set subscribers);
}
