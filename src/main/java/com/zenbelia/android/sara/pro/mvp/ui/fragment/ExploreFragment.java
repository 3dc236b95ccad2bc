package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.mvp.contract.ExploreContract;
import com.zenbelia.android.sara.pro.mvp.presenter.ExplorePresenter;
import com.jess.arms.base.BaseFragment;
import com.luck.picture.lib.R;

/**
 * Declares bound views only. The toolbar id comes from the picture library's R class, not from a
 * numeric id.
 */
public class ExploreFragment extends BaseFragment<ExplorePresenter> implements ExploreContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131297123)
    TextView toolbarTitle;
    @BindView(2131297121)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(2131296928)
    RecyclerView recList;
    @BindView(2131297066)
    SwipeRefreshLayout swipeRefreshLayout;
}
