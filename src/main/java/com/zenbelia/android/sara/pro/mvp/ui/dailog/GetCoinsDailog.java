/*
 * Shows a grid of coin products in a dialog that is 90 percent of the screen wide, and keeps the
 * products in step with store SKU details. setProducts refills the products list with the sorted
 * input, and bindSkuDetails attaches each product's SkuDetails and price. Both then call
 * notifyDataSetChanged on the adapter built over that list. showWithType records the type, fetches
 * the analytics loggers, attaches the adapter and the two-span grid to the RecyclerView, and shows
 * the dialog. show only re-displays a dialog that already exists.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.pay.PayDialogListener;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.CoinAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetCoinsDailog {

    AlertDialog dialog;
    PayDialogListener payListener;
    /**
     * setProducts and bindSkuDetails change this list in place rather than replacing it, and then
     * tell the adapter created over it to redraw.
     */
    List<ProductGeneral> products = new ArrayList<>();
    CoinAdapter adapter = new CoinAdapter(products);
    int selected = 0;
    private int type;
    private FirebaseAnalytics firebaseAnalytics;
    private AppEventsLogger facebookLogger;
    protected final String tag = "GetCoinsDailog";

    public GetCoinsDailog(PayDialogListener payListener) {

        this.payListener = payListener;
    }

    private List<ProductGeneral> sortProducts(List<ProductGeneral> products) {
        // Sorts the caller's list in place with CoinComparator and returns that same list, so the
        // argument given to setProducts is reordered as well.
        Collections.sort(products, new CoinComparator(this));
        return products;

    }

    public void loadProducts(List<Product> rows) {

    }

    /**
     * For each product, the first entry whose getSku() equals its product id wins. Products with no
     * match keep their earlier values, and an empty list only refreshes the adapter.
     */
    public void bindSkuDetails(List<SkuDetails> skuDetailsList) {
        for (ProductGeneral product : products) {
            for (SkuDetails skuDetails : skuDetailsList) {

                if (skuDetails.getSku().equals(product.getProduct_id())) {
                    product.setSkuDetails(skuDetails);
                    product.setOriginal_price(skuDetails.getPrice());
                    break;
                }
            }
        }
        // Runs even when nothing matched, so the rows redraw with whatever prices are now stored.
        adapter.notifyDataSetChanged();

    }

    public void showWithType(int type) {



        // Both analytics handles are taken from the top activity on each call, before the dialog
        // is built.
        firebaseAnalytics = FirebaseAnalytics.getInstance(ActivityUtils.getTopActivity());
        this.type = type;
        facebookLogger = AppEventsLogger.newLogger(ActivityUtils.getTopActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.MyDialog);
        View root = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.widget_dialog_getcoin, null, false);
        builder.setView(root);
        ViewHolder viewHolder = new ViewHolder(root);


        adapter.setOnItemClickListener(new GetCoinsItemClickListener(GetCoinsDailog.this));
        viewHolder.recListCoinBuy.setAdapter(adapter);
        ArmsUtils.configRecyclerView(viewHolder.recListCoinBuy, viewHolder.gridLayoutManager);
        dialog = builder.show();

        int width = ActivityUtils.getTopActivity().getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // Example: a 1080-pixel-wide display gives (int)(1080 * 0.9) = 972 pixels; the cast drops
        // any fraction.
        lp.width = (int) (width * 0.9);

        dialog.getWindow().setAttributes(lp);

        viewHolder.ivCloseDialog.setOnClickListener(new GetCoinsCloseListener(this));


    }


    public void setProducts(List<ProductGeneral> products) {
        // Clearing and then adding keeps the same list object the adapter was created with. An
        // empty input leaves the grid empty.
        this.products.clear();
        this.products.addAll(sortProducts(products));
        adapter.notifyDataSetChanged();

    }

    public void show() {
        // Does nothing until showWithType has created dialog.
        if (dialog != null)
            dialog.show();
    }

    public interface OnDialogListener {
        void onUpdateCoin(int type);
    }

    static class ViewHolder {
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rec_list_coin_buy)
        RecyclerView recListCoinBuy;
        @SuppressLint("WrongConstant")
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayout.VERTICAL, false);
        /**
         * The GridLayoutManager has two spans per row and uses the top activity as its context.
         * showWithType hands it to configRecyclerView.
         */
        @SuppressLint("WrongConstant")
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityUtils.getTopActivity(), 2);
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
