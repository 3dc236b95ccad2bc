// Stand-in for the app's customised imuxuan FloatingView (com.imuxuan.floatingview): posted on the
// EventBus when a floating call's time is over without a call being made.
package com.imuxuan.floatingview;

public class SideTimeCompleteEvent {
}
