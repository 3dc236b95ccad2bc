/*
 * Shows one ranking list: charm ranks when rankType is 0, top givers otherwise, for period 0
 * (daily) or 1 (weekly), as the logged event names show. loadRankData sends the matching presenter
 * request, and fetchData puts the first three results on a podium of avatars, names and values and
 * the rest in a list. The two switch buttons change the period, restyle themselves and reload.
 * Podium avatars and list rows can open AnchorDetailActivity, subject to the user_type check in
 * openAnchorDetail.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerRankingComponent;
import com.zenbelia.android.sara.pro.mvp.contract.RankingContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;
import com.zenbelia.android.sara.pro.mvp.presenter.RankingPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AnchorDetailActivity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.CharmingAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RankingFragment extends LazyLoadFragment<RankingPresenter> implements RankingContract.View {


    @BindView(R.id.btn_rank_switch_left)
    Button btnRankSwitchLeft;
    @BindView(R.id.btn_rank_switch_rgiht)
    Button btnRankSwitchRgiht;
    @BindView(R.id.iv_header_first)
    RoundedImageView ivHeaderFirst;
    @BindView(R.id.iv_header_second)
    RoundedImageView ivHeaderSecond;
    @BindView(R.id.iv_header_third)
    RoundedImageView ivHeaderThird;
    @BindView(R.id.tv_name_first)
    TextView tvNameFirst;
    @BindView(R.id.tv_name_second)
    TextView tvNameSecond;
    @BindView(R.id.tv_name_third)
    TextView tvNameThird;
    @BindView(R.id.tv_value_first)
    TextView tvValueFirst;
    @BindView(R.id.tv_value_second)
    TextView tvValueSecond;
    @BindView(R.id.tv_value_third)
    TextView tvValueThird;
    @BindView(2131296919)
    RecyclerView rankList;
    @BindView(R.id.iv_vip_first)
    ImageView ivVipFirst;
    @BindView(R.id.iv_vip_second)
    ImageView ivVipSecond;
    @BindView(R.id.iv_vip_third)
    ImageView ivVipThird;

    /**
     * Created in onLazyLoad; fetchData skips the list update while it is still null.
     */
    CharmingAdapter rankAdapter;
    /**
     * Filled by setupFragmentComponent and used for the podium avatars.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * Set through newInstance and restored from the arguments in onCreate.
     */
    private int rankType = 0;
    /**
     * 0 is daily and 1 is weekly. onLazyLoad resets it to 0, and onViewClicked is the only other
     * place it changes.
     */
    private int period = 0;

    @Override
    protected void onLazyLoad() {
        rankAdapter = new CharmingAdapter(getContext());
        rankAdapter.setOnItemClickListener(new RankingItemClickListener(this));
        rankList.setAdapter(rankAdapter);
        ArmsUtils.configRecyclerView(rankList, new LinearLayoutManager(getContext()));

        period = 0;
        loadRankData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        loadRankData();
    }

    /**
     * Only rankType 0 asks for charm ranks; any other value asks for top givers, both for the
     * current period.
     */
    private void loadRankData() {
        if (rankType == 0) {
            mPresenter.loadCharmingRank(period);
        } else {
            mPresenter.loadTopGiverRank(period);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchData(List<Charming> data) {
        RoundedImageView[] ivHeaders = {ivHeaderFirst, ivHeaderSecond, ivHeaderThird};
        ImageView[] ivVips = {ivVipFirst, ivVipSecond, ivVipThird};
        TextView[] tvNames = {tvNameFirst, tvNameSecond, tvNameThird};
        TextView[] tvValues = {tvValueFirst, tvValueSecond, tvValueThird};
        // the first three entries fill the podium and are taken off the list; the rest go to the adapter
        for (int i = 0; i < 3; i++) {
            // Each slot reads index 0 because the entry before it has already been removed, so
            // this checks whether any entry is left.
            if (data.size() >= 1) {
                ivHeaders[i].setVisibility(View.VISIBLE);
                tvNames[i].setVisibility(View.VISIBLE);
                tvValues[i].setVisibility(View.VISIBLE);

                imageLoader.loadImage(getContext(), ImageConfigImpl
                        .builder()
                        .url(data.get(0).getPortrait())
                        .placeholder(2131231467)
                        .imageView(ivHeaders[i])
                        .build());

                tvNames[i].setText(data.get(0).getNick_name());
                tvValues[i].setText(String.valueOf(data.get(0).getValue_str()));
                // Captured before the removal below so the click handler keeps this slot's entry.
                Charming charming = data.get(0);
                tvNames[i].setTextColor(getResources().getColor(data.get(0).getVip() ? 2131099968 : 2131100034));
                ivVips[i].setVisibility(data.get(0).getVip() ? View.VISIBLE : View.GONE);
                // throttleFirst takes the first tap and ignores further taps for 600 ms, so a
                // double tap opens the detail screen only once.
                com.jakewharton.rxbinding3.view.RxView.clicks(ivHeaders[i])
                        .throttleFirst(600, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> openAnchorDetail(charming));
                // Removing the head moves the next ranked entry to index 0 for the next slot and
                // leaves only the rest for the adapter.
                data.remove(0);
            } else {
                // An empty slot keeps its avatar showing a background with no image. The labels
                // and VIP mark become INVISIBLE rather than GONE, so the podium keeps its layout.
                ivHeaders[i].setVisibility(View.VISIBLE);
                ivHeaders[i].setBackgroundResource(2131230858);
                ivHeaders[i].setImageDrawable(null);
                ivVips[i].setVisibility(View.INVISIBLE);
                tvNames[i].setVisibility(View.INVISIBLE);
                tvValues[i].setVisibility(View.INVISIBLE);
                // Taps on an empty slot go to RankingConsumer instead of openAnchorDetail.
                com.jakewharton.rxbinding3.view.RxView.clicks(ivHeaders[i])
                        .throttleFirst(600, TimeUnit.MILLISECONDS)
                        .subscribe(new RankingConsumer(this));
            }
        }
        if (rankAdapter != null) {
            rankAdapter.clear();
            rankAdapter.addAll(data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankType = getArguments().getInt("rankType", rankType);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.btn_rank_switch_left, R.id.btn_rank_switch_rgiht})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rank_switch_left:
                if (period == 0) return;
                period = 0;
                btnRankSwitchLeft.setTextColor(getResources().getColor(2131099729));
                btnRankSwitchRgiht.setTextColor(getResources().getColor(2131100034));
                ((GradientDrawable) btnRankSwitchLeft.getBackground()).setColor(getResources().getColor(2131100034));
                ((GradientDrawable) btnRankSwitchRgiht.getBackground()).setColor(getResources().getColor(2131099991));
                loadRankData();
                if (rankType == 0) {
                    EventCounter.getInstance().logEvent("ranking_charming_daily_click");
                    EventTracker.logRankColumn("charming_daily");
                } else {
                    EventCounter.getInstance().logEvent("ranking_topGiver_daily_click");
                    EventTracker.logRankColumn("giver_daily");
                }
                break;
            case R.id.btn_rank_switch_rgiht:
                if (period == 1) return;
                period = 1;
                btnRankSwitchLeft.setTextColor(getResources().getColor(2131100034));
                btnRankSwitchRgiht.setTextColor(getResources().getColor(2131099729));
                ((GradientDrawable) btnRankSwitchLeft.getBackground()).setColor(getResources().getColor(2131099991));
                ((GradientDrawable) btnRankSwitchRgiht.getBackground()).setColor(getResources().getColor(2131100034));
                loadRankData();
                if (rankType == 0) {
                    EventCounter.getInstance().logEvent("ranking_charming_weekly_click");
                    EventTracker.logRankColumn("charming_weekly");
                } else {
                    EventCounter.getInstance().logEvent("ranking_topGiver_weekly_click");
                    EventTracker.logRankColumn("giver_weekly");
                }
                break;
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRankingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Stores rankType both in the field and in the arguments, so onCreate can read it back after
     * the fragment is recreated.
     */
    public static RankingFragment newInstance(int rankType) {
        RankingFragment rankingFragment = new RankingFragment();
        rankingFragment.rankType = rankType;
        Bundle args = new Bundle();
        args.putInt("rankType", rankType);
        rankingFragment.setArguments(args);
        return rankingFragment;
    }

    /**
     * Opens nothing for a charm list (rankType 0) when user_type is 1, or for a giver list when
     * user_type is not 1. SPStaticUtils.getInt returns -1 for a missing key, so a missing
     * user_type lets the charm list open but blocks the giver list.
     */
    void openAnchorDetail(Charming charming) {
        if (rankType == 0 && SPStaticUtils.getInt("user_type") == 1) return;
        if (rankType == 1 && SPStaticUtils.getInt("user_type") != 1) return;
        EventTracker.logHomeCheckAnchorProfile(charming.getId(), "ranking");
        // Sends fewer extras than PlazaFragment: only id, nick name, portrait and online.
        Intent it = new Intent(getActivity(), AnchorDetailActivity.class);
        it.putExtra("id", charming.getId());
        it.putExtra("nick_name", charming.getNick_name());
        it.putExtra("portrait", charming.getPortrait());
        it.putExtra("online", charming.getOnline());
        getActivity().startActivity(it);
    }
}
