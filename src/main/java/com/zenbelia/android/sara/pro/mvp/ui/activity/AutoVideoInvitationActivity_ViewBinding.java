/*
 * Binds an AutoVideoInvitationActivity to its inflated layout. The constructor finds each required
 * view by numeric id inside source, casts it to the field's type and assigns it to the activity.
 * It also attaches a separate click listener object to the end and answer buttons. unbind reverses
 * this: it nulls every field and detaches both listeners. The button views are kept in this
 * object, so the listeners can still be removed after the activity's fields are cleared.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.mvp.ui.widget.util.progress.BothLineProgress;
import com.zenbelia.android.sara.pro.mvp.ui.widget.util.water.WaveView;

public class AutoVideoInvitationActivity_ViewBinding implements Unbinder {
    private AutoVideoInvitationActivity target;

    private View endCallView;
    private View answerCallView;

    public AutoVideoInvitationActivity_ViewBinding(AutoVideoInvitationActivity target, View source) {
        this.target = target;

        target.headimg = Utils.findRequiredViewAsType(source, 2131296646, "field 'headimg'", ImageView.class);
        target.tv_name_waiting = Utils.findRequiredViewAsType(source, 2131297236, "field 'tv_name_waiting'", TextView.class);
        target.time_blp = Utils.findRequiredViewAsType(source, 2131297158, "field 'time_blp'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, 2131296344, "field 'progress'", BothLineProgress.class);
        // findRequiredView and castView are used as two separate steps, so the same View can be
        // kept here for listener removal and also stored, typed, in the activity.
        View endCall = Utils.findRequiredView(source, 2131296657, "field 'end_call' and method 'onClick'");
        target.end_call = Utils.castView(endCall, 2131296657, "field 'end_call'", ImageView.class);
        this.endCallView = endCall;
        // Each button gets its own listener instance, which holds both this binding and the
        // activity.
        endCall.setOnClickListener(new AutoVideoInvitationClickListener(this, target));

        View answerCall = Utils.findRequiredView(source, 2131296654, "field 'answer_call' and method 'onClick'");
        target.answer_call = Utils.castView(answerCall, 2131296654, "field 'answer_call'", ImageView.class);
        this.answerCallView = answerCall;
        answerCall.setOnClickListener(new AutoVideoInvitationViewClickListener(this, target));

        target.wave_view = Utils.findRequiredViewAsType(source, 2131297439, "field 'wave_view'", WaveView.class);
    }

    @Override
    public void unbind() {
        AutoVideoInvitationActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.headimg = null;
        target.tv_name_waiting = null;
        target.time_blp = null;
        target.progress = null;
        target.end_call = null;
        target.answer_call = null;
        target.wave_view = null;
        this.endCallView.setOnClickListener(null);
        this.endCallView = null;
        this.answerCallView.setOnClickListener(null);
        this.answerCallView = null;
    }
}
