// Stand-in for the app's customised imuxuan FloatingView (com.imuxuan.floatingview 1.6 plus the
// app's add(String) and remove(boolean)): one floating call card, the caller's portrait (loaded
// through Glide) with Accept and Decline buttons, laid over the content of the attached activity
// at its bottom end. The buttons post a FloatingActionEvent (ACTION_ACCEPT / ACTION_REFUSE) on the
// EventBus. Built in code: the stand-ins have no resources.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import org.simple.eventbus.EventBus;

public class FloatingView {
    private static volatile FloatingView instance;

    private FrameLayout container;
    private View view;

    private FloatingView() {
    }

    public static FloatingView get() {
        if (instance == null) {
            synchronized (FloatingView.class) {
                if (instance == null) {
                    instance = new FloatingView();
                }
            }
        }
        return instance;
    }

    /** Lays the floating view, if there is one, over this activity from now on. */
    public FloatingView attach(Activity activity) {
        container = activity.findViewById(android.R.id.content);
        if (view != null) {
            moveTo(container);
        }
        return this;
    }

    public FloatingView detach(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content != null && content == container) {
            if (view != null && view.getParent() == content) {
                content.removeView(view);
            }
            container = null;
        }
        return this;
    }

    /**
     * Shows the floating call of the caller with this portrait over the attached activity,
     * replacing one already shown.
     */
    public FloatingView add(String portraitUrl) {
        if (container == null) {
            throw new IllegalStateException("no activity is attached");
        }
        removeView();
        view = createView(container.getContext().getApplicationContext(), portraitUrl);
        moveTo(container);
        return this;
    }

    /**
     * Takes the floating view away. completed says the floating call's time is over without a
     * call (it timed out or was declined): then a SideTimeCompleteEvent is posted.
     */
    public FloatingView remove(boolean completed) {
        removeView();
        if (completed) {
            EventBus.getDefault().post(new SideTimeCompleteEvent());
        }
        return this;
    }

    /** The floating view, or null when none is shown. */
    public View getView() {
        return view;
    }

    private void removeView() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    private void moveTo(FrameLayout target) {
        if (view.getParent() == target) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        int margin = dp(target.getContext(), 16);
        params.setMargins(margin, margin, margin, margin * 6);
        target.addView(view, params);
    }

    private static View createView(Context context, String portraitUrl) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setBackgroundColor(Color.argb(200, 0, 0, 0));
        int padding = dp(context, 8);
        card.setPadding(padding, padding, padding, padding);

        ImageView portrait = new ImageView(context);
        portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(portrait, new LinearLayout.LayoutParams(dp(context, 72), dp(context, 72)));
        Glide.with(context).load(portraitUrl).into(portrait);

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, "Accept", Color.rgb(46, 160, 67), FloatingActionEvent.ACTION_ACCEPT));
        buttons.addView(button(context, "Decline", Color.rgb(218, 54, 51), FloatingActionEvent.ACTION_REFUSE));
        card.addView(buttons);
        return card;
    }

    private static Button button(Context context, String text, int color, int action) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(color);
        button.setOnClickListener(v -> EventBus.getDefault().post(new FloatingActionEvent(action)));
        return button;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
