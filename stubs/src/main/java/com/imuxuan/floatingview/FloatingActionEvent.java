// Stand-in for the app's customised imuxuan FloatingView (com.imuxuan.floatingview): posted on the
// EventBus when the user answers the call shown in the floating view.
package com.imuxuan.floatingview;

public class FloatingActionEvent {
    public static final int ACTION_ACCEPT = 2;
    public static final int ACTION_REFUSE = 3;

    private final int action;

    public FloatingActionEvent(int action) {
        this.action = action;
    }

    /** ACTION_ACCEPT or ACTION_REFUSE. */
    public int getAction() {
        return action;
    }
}
