/*
 * Base fragment that turns lifecycle and visibility-hint callbacks into lazy-load and
 * visible/invisible hooks, binds ButterKnife views, and manages a load-more footer on a
 * RecyclerArrayAdapter. lazyLoad is reached from onActivityCreated and from the first
 * setUserVisibleHint(true), so onLazyLoad waits until both have happened, in either order. Later
 * hint changes and resumes feed onVisible and onInvisible, with the first resume and the first
 * hide routed elsewhere. Subclasses override the empty hooks and call updateLoadMore after each
 * page arrives.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

public abstract class LazyLoadFragment<P extends IPresenter> extends BaseFragment<P> implements RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Lets onResume skip onVisible on the very first resume, which comes with initial creation
     * rather than a return to the screen.
     */
    private boolean isFirstResume = true;
    private boolean isFirstInvisible = true;
    private boolean isFirstVisible = true;
    /**
     * Set by the first lazyLoad call and never reset, so every later call goes straight to
     * onLazyLoad.
     */
    private boolean isLazyLoadPrepared;
    private Unbinder unbinder;
    /**
     * isLoadingMore is true while the footer is showing; hasLoadMoreFooter records that setMore
     * has installed the footer, so later shows only resume it.
     */
    private boolean isLoadingMore = false;
    private boolean hasLoadMoreFooter = false;

    private void hideLoadMore(RecyclerArrayAdapter adapter) {
        if (adapter == null) return;
        // Returns early on an empty list or when no footer exists yet, and then leaves
        // isLoadingMore unchanged.
        if (adapter.getAllData().isEmpty()) return;
        if (!hasLoadMoreFooter) return;
        adapter.stopMore();
        isLoadingMore = false;
    }

    protected void onFirstInvisible() {
    }

    protected void onInvisible() {
    }

    // The first call only marks readiness; onLazyLoad runs on the second one.
    public synchronized void lazyLoad() {
        if (isLazyLoadPrepared) {
            onLazyLoad();
        } else {
            isLazyLoadPrepared = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    protected void onLazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is ButterKnife's no-op result when nothing was bound, so only a real
        // binding is released.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is currently visible to the user reports going invisible on pause.
        if (getUserVisibleHint())
            onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initial visibility is handled by setUserVisibleHint
        // and lazyLoad instead.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        if (getUserVisibleHint())
            onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The first true hint goes to lazyLoad and the first false hint to onFirstInvisible;
            // every later hint goes to onVisible or onInvisible.
            if (isFirstVisible) {
                isFirstVisible = false;
                lazyLoad();
            } else onVisible();
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstInvisible();
            } else onInvisible();
        }
    }

    private void showLoadMore(RecyclerArrayAdapter adapter) {
        if (adapter == null) return;
        // Already showing, so repeated calls neither stack footers nor resume twice.
        if (isLoadingMore) return;
        if (hasLoadMoreFooter) {
            adapter.resumeMore();
        } else {
            // The footer layout is inflated only once, its progress bar is tinted with
            // getLoadingColor, and this fragment is registered as the adapter's load-more
            // listener.
            View loadMoreView = View.inflate(getContext(), 2131493010, null);
            ProgressBar pb = loadMoreView.findViewById(R.id.pb_loadmore);
            pb.setIndeterminateTintList(ColorStateList.valueOf(getLoadingColor()));
            adapter.setMore(loadMoreView, this);
            hasLoadMoreFooter = true;
        }
        isLoadingMore = true;
    }

    /**
     * Subclasses may override this to change the footer spinner's tint; it is read only when the
     * footer is first built.
     */
    protected int getLoadingColor(){
        return getResources().getColor(2131099734);
    }

    /**
     * A true argument shows or resumes the footer and false hides it; hiding is skipped while the
     * list is empty.
     */
    protected void updateLoadMore(boolean reachMaxPage, RecyclerArrayAdapter adapter){
        if(reachMaxPage){
            showLoadMore(adapter);
        }else{
            hideLoadMore(adapter);
        }
    }

    protected void onVisible() {

    }
}
