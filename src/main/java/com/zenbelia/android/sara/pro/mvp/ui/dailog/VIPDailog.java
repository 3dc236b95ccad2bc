/*
 * Builds and shows a full-screen subscription dialog on top of the current top activity. init
 * fills a three-entry page indicator, loads three banner drawables, inflates the layout and binds
 * it through ViewHolder. It then starts the banner and attaches dialog and click listeners, each
 * given this instance. setPrices writes store prices into three text views by matching product id
 * strings, and show reopens the dialog that init built. The constructor logs a view event, init
 * must run before setPrices, and payListener is set separately through setPayListener.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.pay.PayDialogListener;
import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.IndicatorAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.loader.BannerGlideImageLoader;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class VIPDailog {

    /**
     * Created by dialogBuilder.show() in init; it stays null until then, which show() checks.
     */
    AlertDialog dialog;

    /**
     * Package-private so same-package classes can read it; null until setPayListener is called.
     */
    PayDialogListener payListener;

    private FirebaseAnalytics analytics;

    private int type;

    public void setPayListener(PayDialogListener payListener) {
        this.payListener = payListener;
    }

    /**
     * Created once per instance; init adds entries to it only while it is empty.
     */
    List<IndicatorEntity> indicatorList =
            new ArrayList<>();
    IndicatorAdapter indicatorAdapter =
            new IndicatorAdapter(indicatorList);
    Drawable[] bannerImages;

    ViewHolder viewHolder;

    public VIPDailog() {
        EventTracker.logSubscribeVipView(2);
    }

    public void init(int type) {
        analytics = FirebaseAnalytics.getInstance(ActivityUtils.getTopActivity());
        this.type = type;
        // Because of this check, calling init a second time does not duplicate the three entries;
        // only entry 1 starts selected.
        if (indicatorList.isEmpty()) {
            IndicatorEntity indicatorEntityOne = new IndicatorEntity();
            indicatorEntityOne.setId(1);
            indicatorEntityOne.setSelected(true);
            indicatorList.add(indicatorEntityOne);
            IndicatorEntity indicatorEntityTwo = new IndicatorEntity();
            indicatorEntityTwo.setId(2);
            indicatorEntityTwo.setSelected(false);
            indicatorList.add(indicatorEntityTwo);
            IndicatorEntity indicatorEntityThree = new IndicatorEntity();
            indicatorEntityThree.setId(3);
            indicatorEntityThree.setSelected(false);
            indicatorList.add(indicatorEntityThree);
        }
        // Unlike the indicator list, the drawables are loaded again on every init, each from the
        // activity on top at that moment.
        bannerImages = new Drawable[]{
                ActivityUtils.getTopActivity().getDrawable(R.drawable.vip_banner_one),
                ActivityUtils.getTopActivity().getDrawable(R.drawable.vip_banner_two),
                ActivityUtils.getTopActivity().getDrawable(R.drawable.vip_banner_three)};
        // The builder, the inflater and the drawables all use ActivityUtils.getTopActivity() at
        // the moment of each call, so the dialog attaches to whichever activity is on top when
        // init runs.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.FullScreenDialog);
        //获取dialog布局
        View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.dialog_vip, null, false);
        dialogBuilder.setView(view);

        viewHolder = new ViewHolder(view);

        viewHolder.recListIndicator.setAdapter(indicatorAdapter);
        // Uses the horizontal LinearLayoutManager that ViewHolder creates as a field initializer.
        ArmsUtils.configRecyclerView(viewHolder.recListIndicator, viewHolder.layoutManager);

        viewHolder.banner.setImageLoader(new BannerGlideImageLoader());
        viewHolder.banner.setImages(Arrays.asList(bannerImages));
        viewHolder.banner.setOnPageChangeListener(new VipPageChangeListener(this));
        // show() on the builder both creates and displays the dialog, and the banner starts
        // cycling only after that.
        dialog = dialogBuilder.show();
        viewHolder.banner.start();

        dialog.setOnCancelListener(new VipCancelListener(this));
        dialog.setOnDismissListener(new VipDismissListener(this));
        dialog.setOnShowListener(new VipShowListener(this));
        viewHolder.ivCloseDialog.setOnClickListener(new VipCloseListener(this));
        viewHolder.llVipOneMonthBoard.setOnClickListener(new VipOneMonthListener(this));
        viewHolder.rlVipLifeTimeBoard.setOnClickListener(new VipLifetimeListener(this));
        viewHolder.rlThirdVipBoard.setOnClickListener(new VipCoinsListener(this));
    }

    /**
     * Entries are matched by the string from getSku(), not by map key. Unknown ids are skipped, and a
     * later entry with the same id overwrites the earlier text. An empty map changes nothing.
     * viewHolder must already exist, so init has to come first.
     */
    public void setPrices(HashMap<String, SkuDetails> skuDetailsMap) {
        Collection<SkuDetails> values = skuDetailsMap.values();

        for (SkuDetails skuDetails : values) {
            String price = skuDetails.getPrice();

            // A String switch compares with equals, so a null id from getSku() would throw
            // NullPointerException; for example, a SkuDetails whose id is the lifetime string sets
            // tvVipLifeTimeValue to its getPrice() text.
            switch (skuDetails.getSku()) {

                case "com.zenbelia.android.sara.pro_one_month":
                    viewHolder.tvVipOneMonthValue.setText(price);
                    break;
                case "com.zenbelia.android.sara.pro_lifetime":
                    viewHolder.tvVipLifeTimeValue.setText(price);
                    break;
                case "com.zenbelia.android.sara.pro_560":
                    viewHolder.tvThirdVipValue.setText(price);
                    break;
                default:
                    break;
            }
        }
    }


    public void show() {
        // Does nothing before init; after init it shows the same dialog again instead of building
        // a new one.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The fields are package-private so VIPDailog$ViewHolder_ViewBinding can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.rec_list_indicator)
        RecyclerView recListIndicator;
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.ll_vip_one_month_board)
        LinearLayout llVipOneMonthBoard;
        @BindView(R.id.rl_vip_life_time_board)
        RelativeLayout rlVipLifeTimeBoard;
        @BindView(R.id.rl_third_vip_board)
        RelativeLayout rlThirdVipBoard;
        @BindView(R.id.tv_vip_one_month_value)
        TextView tvVipOneMonthValue;
        @BindView(R.id.tv_vip_life_time_value)
        TextView tvVipLifeTimeValue;
        @BindView(R.id.tv_third_vip_value)
        TextView tvThirdVipValue;

        /**
         * A field initializer, so it is created before the constructor body and bind run, and it
         * uses whatever activity is on top at that moment.
         */
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(ActivityUtils.getTopActivity(),
                        LinearLayoutManager.HORIZONTAL, false);

        ViewHolder(View view) {
            // Fails if any bound id is missing from view or has the wrong type.
            ButterKnife.bind(this, view);
        }
    }
}
