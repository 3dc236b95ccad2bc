/*
 * Shows a fixed list of gifts in a grid and hands item clicks to a listener. newInstance stores
 * the list in the arguments and keeps the listener on the instance. initData reads the list back,
 * falls back to the host activity as the listener when none is set, and then builds the adapter.
 * The contract's loading and data methods are empty.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenbelia.android.sara.pro.di.component.GiftFragmentComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.GiftFragmentContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.presenter.GiftFragmentPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.GiftAdapter;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GiftFragmentFragment extends BaseFragment<GiftFragmentPresenter> implements GiftFragmentContract.View {

    @BindView(2131296945)
    RecyclerView recyclerView;

    /**
     * Replaced in initData by the list read from the arguments.
     */
    List<GiftResponse> gifts = new ArrayList<>();

    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    /**
     * Stays null when newInstance gave none and the host activity is not such a listener.
     */
    DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> itemClickListener;



    /**
     * The list goes into the arguments, so a fragment the system re-creates shows it again; the
     * listener, which is the host screen, is then taken from the host.
     */
    public static GiftFragmentFragment newInstance(List<GiftResponse> gifts, DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> itemClickListener) {
        GiftFragmentFragment fragment = new GiftFragmentFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList so the Bundle gets a Serializable list; later adds or removals
        // on the caller's list do not reach the fragment.
        args.putSerializable("gifts", new ArrayList<>(gifts));
        fragment.setArguments(args);
        fragment.itemClickListener = itemClickListener;
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492973, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was not made through newInstance.
        gifts = (List<GiftResponse>) requireArguments().getSerializable("gifts");
        if (itemClickListener == null && getActivity() instanceof DefaultAdapter.OnRecyclerViewItemClickListener) {
            itemClickListener = (DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse>) getActivity();
        }
        // Gifts are laid out four to a row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        ArmsUtils.configRecyclerView(recyclerView, manager);
        DefaultAdapter<GiftResponse> adapter = new GiftAdapter(gifts);
        // Adapter clicks go to a listener built around this fragment, not straight to
        // itemClickListener.
        adapter.setOnItemClickListener(new GiftItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        GiftFragmentComponentImpl
            .newBuilder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
