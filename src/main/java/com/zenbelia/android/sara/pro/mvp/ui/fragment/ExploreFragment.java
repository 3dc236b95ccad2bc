/*
 * Shows a feed list with pull-to-refresh and endless paging, and passes like taps and locked-media
 * taps to the presenter. A pull calls requestPermissionAndLoad with true, and reaching the list
 * end calls it with false for the next page. The presenter brackets a page with startLoadMore and
 * endLoadMore, and a refresh with showLoading and hideLoading. The fields loadingMore, loadedAll
 * and countBeforeLoadMore carry this state to the paging callbacks. Like and unlock results return
 * through setFeedLikeStatus and setMediaLockStatus, which change the entity in place and redraw.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerExploreComponent;
import com.zenbelia.android.sara.pro.mvp.contract.ExploreContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.presenter.ExplorePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FeedAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FeedAdapter$OnItemHolderClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.R;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ExploreFragment extends BaseFragment<ExplorePresenter> implements ExploreContract.View, SwipeRefreshLayout.OnRefreshListener,
        FeedAdapter$OnItemHolderClickListener<FeedEntity> {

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

    /** Set by DaggerExploreComponent; the presenter fills its list. */
    FeedAdapter adapter;
    /**
     * Created on first use by getRxPermissions and reused after that.
     */
    private RxPermissions rxPermissions;
    /**
     * Built in initData and unbound and nulled in onDestroyView, so each new view builds its own.
     */
    private Paginate paginate;
    /**
     * True between startLoadMore and endLoadMore; isLoading reports it so a second page is not
     * requested meanwhile.
     */
    boolean loadingMore;
    /** True once a load-more brought no feed; a refresh pages again. */
    boolean loadedAll;
    /**
     * Item count taken at startLoadMore, which endLoadMore compares against.
     */
    private int countBeforeLoadMore;

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerExploreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.zenbelia.android.sara.pro.R.layout.fragment_explore, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(com.zenbelia.android.sara.pro.R.string.explore);
        swipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(recList, new LinearLayoutManager(getActivity()));
        adapter.setOnItemHolderClickListener(this);
        recList.setAdapter(adapter);
        // The null check keeps a second paginator off the same list.
        if (paginate == null) {
            // Threshold 0 asks for a page only once the last item is reached, and no loading row
            // is added.
            paginate = Paginate.with(recList, new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    mPresenter.requestPermissionAndLoad(false);
                }

                @Override
                public boolean isLoading() {
                    // A running refresh also counts as loading, so paging waits until it ends.
                    return loadingMore || swipeRefreshLayout.isRefreshing();
                }

                /** Pages only after a refresh brought feeds. */
                @Override
                public boolean hasLoadedAllItems() {
                    return loadedAll || adapter.getItemCount() == 0;
                }
            }).setLoadingTriggerThreshold(0).addLoadingListItem(false).build();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.requestPermissionAndLoad(true);
    }

    @Override
    public void showLoading() {
        // Each refresh turns paging back on after an empty page had stopped it.
        loadedAll = false;
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore() {
        loadingMore = true;
        countBeforeLoadMore = adapter.getItemCount();
    }

    @Override
    public void endLoadMore() {
        loadingMore = false;
        // Example: 20 items before and 20 after means the page added none, so loadedAll becomes
        // true and paging stops; 20 before and 30 after leaves it false.
        loadedAll = adapter.getItemCount() == countBeforeLoadMore;
    }

    @Override
    public void onLikeClick(View view, int p, FeedEntity item, int rp) {
        mPresenter.likeFeed(item);
    }

    /**
     * A locked media is unlocked through the server, which charges for it.
     */
    @Override
    public void onPrivateItemClick(View view, int p, FeedEntity item, int rp, PrivateVideo video) {
        // A tap on a video that is not locked does nothing.
        if (video.isLocked()) {
            mPresenter.unlockMedia(item, video);
        }
    }

    @Override
    public void setFeedLikeStatus(boolean isLiked, FeedEntity entity) {
        // Moves the heart count one step toward the new state, e.g. 5 becomes 6 on a like and 4 on
        // an unlike, then redraws only that entity's row.
        entity.setHeart(entity.getHeart() + (isLiked ? 1 : -1));
        entity.setLiked(isLiked);
        adapter.notifyItemChanged(adapter.mInfos.indexOf(entity));
    }

    @Override
    public void setMediaLockStatus(boolean isLocked, PrivateVideo entity) {
        entity.setLocked(isLocked);
        // Every row is redrawn, since the video's position is not looked up.
        adapter.notifyDataSetChanged();
    }

    @Override
    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) rxPermissions = new RxPermissions(getActivity());
        return rxPermissions;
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
    public void onDestroyView() {
        if (paginate != null) paginate.unbind();
        paginate = null;
        super.onDestroyView();
    }
}
