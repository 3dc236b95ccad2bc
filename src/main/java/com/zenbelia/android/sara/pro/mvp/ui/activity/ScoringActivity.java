/*
 * Rating screen: the anchor's avatar, nickname and follow state arrive as routed intent extras,
 * the user picks one to five stars, and throttled clicks submit the score, toggle following or
 * open a report dialog. Submit, follow and report clicks are handed to separate observer objects,
 * while the view callbacks updateUI, isFinish and onReportSuccess apply their results on screen.
 * Every destroy of the screen posts a CallFinishedEvent.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.event.CallFinishedEvent;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerScoringComponent;
import com.zenbelia.android.sara.pro.mvp.contract.ScoringContract;
import com.zenbelia.android.sara.pro.mvp.presenter.ScoringPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.di.component.AppComponent;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

@Route(path = "/router/ScoringActivity")
public class ScoringActivity extends BaseV2Activity<ScoringPresenter> implements ScoringContract.View, RadioGroup.OnCheckedChangeListener {


    /**
     * Current rating: 0 while no star is chosen, otherwise 1 to 5 as set by onClick.
     */
    int score = 0;

    @BindView(R.id.iv_anchor_head)
    ImageView iv_anchor_head;

    @BindView(R.id.tv_anchor_nickname)
    TextView tv_anchor_nickname;

    @BindView(R.id.tv_is_follow)
    TextView tv_is_follow;

    @BindView(R.id.tv_scoring_submit)
    TextView tv_scoring_submit;

    @BindView(R.id.iv_scoring_report)
    ImageView iv_scoring_report;

    /**
     * Filled from the isFollow extra; onCreate copies it into followed, which updateUI then keeps
     * current.
     */
    @Autowired(name = "isFollow")
     public boolean follow;
    @Autowired(name = "isAnchor")
    public int isAnchor;

    @Autowired(name = "anchor_id")
    public int anchorId;

    @Autowired(name = "anchor_head")
    public String anchorHead;

    @Autowired(name = "nickName")
    public String nickName;


    @BindView(R.id.iv_scoring_star_1st)
    ImageView iv_scoring_star_1st;

    @BindView(R.id.iv_scoring_star_2st)
    ImageView iv_scoring_star_2st;

    @BindView(R.id.iv_scoring_star_3st)
    ImageView iv_scoring_star_3st;

    @BindView(R.id.iv_scoring_star_4st)
    ImageView iv_scoring_star_4st;

    @BindView(R.id.iv_scoring_star_5st)
    ImageView iv_scoring_star_5st;

    @Autowired(name = "video_id")
    public int videoId;
    /**
     * Follow state shown on tv_is_follow; starts from follow and afterwards changes only in
     * updateUI.
     */
    boolean followed = false;
    /**
     * Holder for the report dialog's views; stays null until setUnspecifiedOrientation runs, which
     * onCheckedChanged checks.
     */
    ViewHolder viewHolder;

    @OnClick({R.id.back
            , R.id.iv_scoring_star_1st
            , R.id.iv_scoring_star_2st
            , R.id.iv_scoring_star_3st
            , R.id.iv_scoring_star_4st
            , R.id.iv_scoring_star_5st})
    public void onClick(View view) {
        // 隐藏其他星星
        if (view.getId() != R.id.back){
            // A star click first clears all five stars and the score, so picking a lower rating
            // after a higher one leaves no stale selection.
            iv_scoring_star_5st.setSelected(false);
            iv_scoring_star_4st.setSelected(false);
            iv_scoring_star_3st.setSelected(false);
            iv_scoring_star_2st.setSelected(false);
            iv_scoring_star_1st.setSelected(false);
            score = 0;
        }
        // 显示对应的星星
        switch (view.getId()) {
            // The cases have no break, so control falls from the clicked star down to star 1,
            // selecting every lower star; score is set only by the first case reached, since it
            // was just reset to 0. Example: tapping star 3 selects stars 3, 2 and 1 and leaves
            // score at 3.
            case R.id.iv_scoring_star_5st:
                iv_scoring_star_5st.setSelected(true);
                if (score == 0) {
                    score = 5;
                }
            case R.id.iv_scoring_star_4st:
                iv_scoring_star_4st.setSelected(true);
                if (score == 0) {
                    score = 4;
                }
            case R.id.iv_scoring_star_3st:
                iv_scoring_star_3st.setSelected(true);
                if (score == 0) {
                    score = 3;
                }
            case R.id.iv_scoring_star_2st:
                iv_scoring_star_2st.setSelected(true);
                if (score == 0) {
                    score = 2;
                }
            case R.id.iv_scoring_star_1st:
                iv_scoring_star_1st.setSelected(true);
                if (score == 0) {
                    score = 1;
                }
                // With no videoId the stars still show and score is kept, but the submit button is
                // not highlighted.
                if (videoId == 0){
                    return;
                }
                tv_scoring_submit.setSelected(true);
                tv_scoring_submit.setTextColor(getResources().getColor(R.color.white));
                break;
            // Back skips the star reset; it only logs the event and closes the screen.
            case R.id.back:
                EventTracker.logShipReview();
                finish();
                break;

        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scoring;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the bound views and the Autowired extras in place once super.onCreate returns;
        // followed starts from the routed value and drives the button's selected state, text and
        // colour.
        followed = follow;
        tv_is_follow.setSelected(followed);
        tv_is_follow.setText(getString(followed ? R.string.followed : R.string.follow));
        tv_is_follow.setTextColor(getResources().getColor(followed ? R.color.white : R.color.white_6_4));
        // circleCrop makes Glide draw the avatar as a circle.
        Glide.with(this).load(anchorHead).apply(new RequestOptions().circleCrop()).into(iv_anchor_head);
        tv_anchor_nickname.setText(nickName);
    }

    /**
     * throttleFirst lets the first click through and drops further clicks for the window, 2
     * seconds for submit and 1 second for report and follow, so a quick double tap submits once.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 提交评分
        RxView.clicks(tv_scoring_submit).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new ScoringSubmitObserver(this));
        // 举报透出
        RxView.clicks(iv_scoring_report).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ReportClickConsumer(this));
        // 关注
        RxView.clicks(tv_is_follow).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ScoringFollowObserver(this));
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, whether the screen closed by back, by a finished submission or
        // otherwise, before the base class tears down.
        EventBus.getDefault().post(new CallFinishedEvent());
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScoringComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void updateUI(boolean value) {
        // The new follow state is broadcast under the followed_list_refresh tag before this
        // screen's button is restyled with the same rules as onCreate.
        EventBus.getDefault().post(value,"followed_list_refresh");
        followed = value;
        tv_is_follow.setSelected(followed);
        tv_is_follow.setText(getString(followed ? R.string.followed : R.string.follow));
        tv_is_follow.setTextColor(getResources().getColor(followed ? R.color.white : R.color.white_6_4));

    }

    @Override
    public void isFinish() {
        // Confirms the submission with a toast, then closes the screen.
        ToastUtils2.showCenterToast(getString(R.string.scoring_submit_text));
        finish();
    }

    public void setUnspecifiedOrientation() {
        // Builds and shows the report dialog; viewHolder has to be assigned before the radio group
        // listener is attached, because onCheckedChanged reads it. The shown dialog instance is
        // handed to the close and report handlers.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_Transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.view_report_anchor_dialog, null, false);
        builder.setView(view);
        viewHolder = new ViewHolder(view);
        AlertDialog dialog = builder.show();


        viewHolder.rgReportType.setOnCheckedChangeListener(this);
        //举报-取消
        viewHolder.btnClose.setOnClickListener(new ScoringDismissClickListener(this, dialog));

        //举报-继续
        RxView.clicks(viewHolder.btReport).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ScoringReportObserver(this, dialog));
        // Both report buttons are throttled to one click per second.
        RxView.clicks(viewHolder.btReportBlock).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ScoringReportSubmitObserver(this, dialog));
    }

    @Override
    public void onReportSuccess() {
        ToastUtils2.showCenterToast(getString(R.string.submitted_txt));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Guards against a check change arriving before the dialog holder exists.
        if (viewHolder == null) {
            return;
        }

        // All four buttons are cleared and only the one matching checkedId is checked again; an id
        // outside the four leaves none checked.
        viewHolder.rb_report_one.setChecked(false);
        viewHolder.rb_report_two.setChecked(false);
        viewHolder.rb_report_three.setChecked(false);
        viewHolder.rb_report_four.setChecked(false);
        switch (checkedId) {
            case R.id.rb_report_four:
                viewHolder.rb_report_four.setChecked(true);
                break;
            case R.id.rb_report_one:
                viewHolder.rb_report_one.setChecked(true);
                break;
            case R.id.rb_report_three:
                viewHolder.rb_report_three.setChecked(true);
                break;
            case R.id.rb_report_two:
                viewHolder.rb_report_two.setChecked(true);
                break;
        }
    }

    /**
     * Holds the report dialog's views; ButterKnife.bind in the constructor fills these fields from
     * the inflated dialog view.
     */
    static class ViewHolder {
        @BindView(R.id.rg_report_type)
        RadioGroup rgReportType;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.btn_close)
        ImageView btnClose;

        @BindView(R.id.et_report_content)
        EditText etReportContent;

        @BindView(R.id.bt_report)
        Button btReport;

        @BindView(R.id.bt_report_block)
        Button btReportBlock;

        @BindView(R.id.rb_report_one)
        RadioButton rb_report_one;

        @BindView(R.id.rb_report_two)
        RadioButton rb_report_two;

        @BindView(R.id.rb_report_three)
        RadioButton rb_report_three;

        @BindView(R.id.rb_report_four)
        RadioButton rb_report_four;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
