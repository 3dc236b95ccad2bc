/*
 * Presents a bottom sheet for buying a ProductGeneral with two selectable options and reports the
 * chosen option to a listener. showDialog builds a new sheet on the top activity on each call and
 * fills its texts from the product. It also resets the choice to the first option and routes four
 * views' clicks to onClick. onClick switches the selection, passes selectedType on when pay is
 * tapped, or closes the sheet. A lifecycle observer on the host activity clears the sheet, the
 * views and the listener when that activity is destroyed.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PayPlusDialog implements View.OnClickListener {
    /**
     * One shared instance, so its listener and selectedType persist across showDialog calls
     * while the host activity lives.
     */
    private static PayPlusDialog instance;
    private BottomSheetDialog bottomSheet;
    private ImageView firstIcon;
    private ImageView secondIcon;
    private TextView plusCoinText;
    private final int typeFirst = 0;
    private final int typeSecond = 1;
    private int selectedType = 0;
    private OnPayPlusClickListener listener;
    private Activity host;
    /**
     * Reacts only to ON_DESTROY from the activity currently stored as host. An earlier host whose
     * observer is still registered is ignored, because source no longer equals host. Once this
     * runs, setListener must be called again.
     */
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY && source == host) {
            host = null;
            bottomSheet = null;
            firstIcon = null;
            secondIcon = null;
            plusCoinText = null;
            listener = null;
        }
    };

    public PayPlusDialog() {
    }

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static PayPlusDialog getInstance() {
        if (instance == null) {
            synchronized (PayPlusDialog.class) {
                if (instance == null) {
                    instance = new PayPlusDialog();
                }
            }
        }
        return instance;
    }

    @SuppressLint("SetTextI18n")
    public void showDialog(ProductGeneral product) {
        Activity activity = ActivityUtils.getTopActivity();
        // The observer is added only when the top activity differs from the stored host, so
        // showing twice on one activity registers it once. The cast throws ClassCastException if
        // the activity is not a LifecycleOwner.
        if (host != activity) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
        }
        host = activity;
        bottomSheet = new BottomSheetDialog(activity);
        View root = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.dialog_bottom_sheet_pay_plus, null);
        firstIcon = root.findViewById(R.id.iv_pay_first_icon);
        secondIcon = root.findViewById(R.id.iv_pay_second_icon);
        // Every showDialog starts with the first option selected, in both the icon state and
        // selectedType.
        firstIcon.setSelected(true);
        selectedType = typeFirst;
        TextView rawCoinText = root.findViewById(R.id.coins_text);
        plusCoinText = root.findViewById(R.id.tv_pay_plus_coin);
        TextView titleText = root.findViewById(R.id.pay_product_title);
        TextView priceText = root.findViewById(R.id.pay_product_price);
        TextView bonusText = root.findViewById(R.id.tv_pay_plus_bonus);
        // Example: raw coin 100 with free coin 20 shows "100+20"; with free coin 0 it shows just
        // "100".
        rawCoinText.setText(product.getFree_coin() == 0 ? product.getRaw_coin() + "" : product.getRaw_coin() + "+" + product.getFree_coin());
        plusCoinText.setText("+" + product.getQc_plus_coin());
        titleText.setText(product.getTitle());
        // The product's SkuDetails must be set before this call; a null value throws
        // NullPointerException here.
        priceText.setText(product.getSkuDetails().getPrice());
        bonusText.setText("+" + product.getQc_plus_coin());
        root.findViewById(R.id.rl_first_container).setOnClickListener(this);
        root.findViewById(R.id.rl_second_container).setOnClickListener(this);
        root.findViewById(R.id.tv_pay).setOnClickListener(this);
        root.findViewById(R.id.iv_pay_dialog_close).setOnClickListener(this);
        bottomSheet.setContentView(root);
        bottomSheet.show();
    }

    @Override
    public void onClick(View v) {
        // Switches on the ids of the four views registered in showDialog; any other id has no
        // effect.
        switch (v.getId()) {
            case R.id.rl_first_container:
                selectedType = typeFirst;
                firstIcon.setSelected(true);
                secondIcon.setSelected(false);
                // The extra-coin label is visible only while the first option is chosen.
                plusCoinText.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_second_container:
                selectedType = typeSecond;
                firstIcon.setSelected(false);
                secondIcon.setSelected(true);
                plusCoinText.setVisibility(View.GONE);
                break;
            case R.id.tv_pay:
                // Tapping pay never closes the sheet, and with no listener set it does nothing at
                // all.
                if (listener != null) {
                    listener.OnItemClickListener(selectedType);
                }
                break;
            case R.id.iv_pay_dialog_close:
                bottomSheet.dismiss();
                break;
        }
    }

    public void dismiss() {
        // bottomSheet is null before the first showDialog and after the host is destroyed, hence
        // the check.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    public void setListener(OnPayPlusClickListener listener) {
        this.listener = listener;
    }

    public interface OnPayPlusClickListener {
        void OnItemClickListener(int type);
    }
}
