package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

/**
 * The week-card rewards not yet shown; empty when there are none.
 */
public class WeekCardRewardEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int step;
        private int coin;

        public int getStep() {
            return step;
        }

        public int getCoin() {
            return coin;
        }
    }
}
