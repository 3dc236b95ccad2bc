/*
 * Shows a searchable list of countries and lets the user pick one, then returns the chosen name to
 * the caller. Dagger injection in setupActivityComponent supplies the country list, adapter and
 * layout manager. initData then attaches a search watcher, fills the header with a preset or
 * detected country, and wires the list through initCountryList. The current adapter and list are
 * exposed through the view contract. The toolbar back button hands the displayed name back under
 * the "text" extra with result code 202.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.LocationUtils;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.SelectCountryComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.SelectCountryContract;
import com.zenbelia.android.sara.pro.mvp.presenter.SelectCountryPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.CountryAdapter;
import com.blongho.country_data.Country;
import com.blongho.country_data.World;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

public class SelectCountryActivity extends BaseV2Activity<SelectCountryPresenter> implements SelectCountryContract.View {

    @BindView(R.id.tv_select_country)
    TextView tvSelectCountry;
    @BindView(R.id.et_search_country)
    EditText etSearchCountry;

    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @Inject
    List<Country> countries;
    @Inject
    CountryAdapter adapter;
    @BindView(R.id.rec_list_country)
    RecyclerView recListCountry;
    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_country;
    }

    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return adapter;
    }

    @Override
    public List<Country> getCurList() {
        return countries;
    }

    @Override
    public  void initData(@Nullable Bundle savedInstanceState) {
        etSearchCountry.addTextChangedListener(new CountrySearchWatcher(this));
        toolbarTitleTemplateOne.setText(R.string.string_select_country);
        // A non-empty "text" extra wins; otherwise the country is derived from the device location
        // code.
        String country = getIntent().getStringExtra("text");
        if (country == null || country.isEmpty()) {
            String location = LocationUtils.getInstance().getCountryCode(this);
            Timber.d("location: " + location);
            String localCountry = null;
            final List<Country> allCountries = World.getAllCountries();
            for (int i = 0; i < allCountries.size(); i++) {
                // Alpha-2 codes are compared in lower case, so a location of "US" becomes "us" and
                // matches the entry whose getAlpha2 is "us"; the first match sets the label and
                // stops the loop.
                if (allCountries.get(i).getAlpha2().equals(location.toLowerCase())) {
                    localCountry = allCountries.get(i).getName();
                    tvSelectCountry.setText(localCountry);
                    break;
                }
            }
            // With no match, the label falls back to a fixed country name.
            if (localCountry == null) tvSelectCountry.setText("United States of America");
        } else {
            tvSelectCountry.setText(country);
        }
        // Runs after the label is set in either branch, so the list is wired on every launch.
        initCountryList();
    }

    private void initCountryList() {
        adapter.setOnItemClickListener(new CountryItemClickListener(this));
        recListCountry.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListCountry, layoutManager);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Reuses the launching intent, so the result carries its original extras plus the
                // current label text.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("text", tvSelectCountry.getText().toString());
                intent.putExtras(bundle);
                // The caller receives result code 202 and whatever the label shows at that moment,
                // whether preset, detected or chosen.
                setResult(202, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and fills the injected countries, adapter and layoutManager
        // fields that initCountryList and the contract getters use.
        SelectCountryComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Only delegates, so the system back key leaves without the result that the toolbar back
     * button sets.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
