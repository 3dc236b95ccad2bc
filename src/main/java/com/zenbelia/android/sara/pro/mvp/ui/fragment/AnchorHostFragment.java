package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorHostContract;
import com.zenbelia.android.sara.pro.mvp.presenter.AnchorHostPresenter;

/**
 * Views are assigned by AnchorHostFragment_ViewBinding, so these fields must not be private.
 */
public class AnchorHostFragment extends LazyLoadFragment<AnchorHostPresenter> implements AnchorHostContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(2131296945)
    RecyclerView recyclerView;
    @BindView(2131297066)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(2131297351)
    TextView txtEmpty;


}
