/*
 * Holds a response envelope made of a success flag, a message and a DataBean. The DataBean groups
 * an isNew value with three goods lists and one banner list, as the field notes describe.
 * Accessors only read and assign, and nothing here checks success before data is used.
 */
package com.qualetix.shopapp.bean;

import com.qualetix.shopapp.bean.upbean.YouLikeGoodsBean;

import java.util.List;

/**
 * "success": true,
 * "msg": "success",
 * "data": {
 */

public class PlayHomeItemListGson {

    private boolean success;
    private String msg;
    /**
     * isNew : 1
     * newGoodsList : 新品商品列表
     * recommendList : 推荐商品列表
     * likeList : 猜你喜欢商品列表
     * bannerList : 轮播图列表
     */

    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer instance, which reflection-based mappers such
     * as Gson need for nested types.
     */
    public static class DataBean {
        /**
         * An int; the field note gives 1 as its example value.
         */
        private int isNew;
        /**
         * newGoodsList, recommendList and likeList share the element type YouLikeGoodsBean. None
         * has a default value, so each stays null until set, and callers must check before
         * iterating.
         */
        private List<YouLikeGoodsBean> newGoodsList;
        private List<YouLikeGoodsBean> recommendList;
        private List<YouLikeGoodsBean> likeList;
        private List<PlayBannerListBean> bannerList;

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public List<YouLikeGoodsBean> getNewGoodsList() {
            return newGoodsList;
        }

        public void setNewGoodsList(List<YouLikeGoodsBean> newGoodsList) {
            this.newGoodsList = newGoodsList;
        }

        public List<YouLikeGoodsBean> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<YouLikeGoodsBean> recommendList) {
            this.recommendList = recommendList;
        }

        public List<YouLikeGoodsBean> getLikeList() {
            return likeList;
        }

        public void setLikeList(List<YouLikeGoodsBean> likeList) {
            this.likeList = likeList;
        }

        /**
         * Also has no default, so it returns null when no banner list was set.
         */
        public List<PlayBannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<PlayBannerListBean> bannerList) {
            this.bannerList = bannerList;
        }


    }
}
