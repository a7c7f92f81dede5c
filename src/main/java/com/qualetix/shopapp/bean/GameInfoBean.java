/*
 * Plain data holder for one game record whose field names match the keys in the sample listed in
 * the class comment. It has no logic: each getter returns its field and each setter assigns it
 * without any check, so null or empty strings pass through.
 */
package com.qualetix.shopapp.bean;

public class GameInfoBean {
        /**
         * gamesId : 13
         * gamesNo : aaabbb
         * gamesName : 阶段武林盟主大赛
         * gamesType : 1
         * gamesTypeName : PK赛
         * gamesPicUrl : http://203.0.113.10:8090//home/template/upload/20180308/9b4781388111a25ba5a156e535002e05.png
         * gamesIndex : 1
         * gamesDesc : 2
         * gamesLevel : 1
         * consumeIntegral : 100
         * preferentialType : 2
         * backPicUrl : http://203.0.113.10:8090//home/template/upload/20180331/85c5936729af9f8b3850a924f156cfd1.jpg
         * gamesCount : 1
         */

        private int gamesId;
        /**
         * gamesNo and gamesName are text identifiers; gamesNo is a code string such as the
         * sample's letters, separate from the numeric gamesId.
         */
        private String gamesNo;
        private String gamesName;
        /**
         * gamesType, gamesIndex, gamesLevel and preferentialType are Strings even though the
         * sample shows digits, so they hold text such as "1" and need parsing before any
         * arithmetic or numeric comparison.
         */
        private String gamesType;
        /**
         * Readable label for gamesType; in the sample, type "1" pairs with its own display name,
         * so both fields have to be set together to stay consistent.
         */
        private String gamesTypeName;
        /**
         * In the sample both picture fields, gamesPicUrl and backPicUrl, hold absolute URLs rather
         * than paths, so they can be loaded without joining UrlBase.IMG_URL.
         */
        private String gamesPicUrl;
        private String gamesIndex;
        private String gamesDesc;
        private String gamesLevel;
        /**
         * An int, so the sample's 100 is stored as a number and can be compared or subtracted
         * directly.
         */
        private int consumeIntegral;
        private String preferentialType;
        /**
         * Also an int; the sample value is 1.
         */
        private int gamesCount;
        private String backPicUrl;

        public int getGamesId() {
            return gamesId;
        }

        public void setGamesId(int gamesId) {
            this.gamesId = gamesId;
        }

        public String getGamesNo() {
            return gamesNo;
        }

        public void setGamesNo(String gamesNo) {
            this.gamesNo = gamesNo;
        }

        public String getGamesName() {
            return gamesName;
        }

        public void setGamesName(String gamesName) {
            this.gamesName = gamesName;
        }

        public String getGamesType() {
            return gamesType;
        }

        public void setGamesType(String gamesType) {
            this.gamesType = gamesType;
        }

        public String getGamesTypeName() {
            return gamesTypeName;
        }

        public void setGamesTypeName(String gamesTypeName) {
            this.gamesTypeName = gamesTypeName;
        }

        public String getGamesPicUrl() {
            return gamesPicUrl;
        }

        public void setGamesPicUrl(String gamesPicUrl) {
            this.gamesPicUrl = gamesPicUrl;
        }

        public String getGamesIndex() {
            return gamesIndex;
        }

        public void setGamesIndex(String gamesIndex) {
            this.gamesIndex = gamesIndex;
        }

        public String getGamesDesc() {
            return gamesDesc;
        }

        public void setGamesDesc(String gamesDesc) {
            this.gamesDesc = gamesDesc;
        }

        public String getGamesLevel() {
            return gamesLevel;
        }

        public void setGamesLevel(String gamesLevel) {
            this.gamesLevel = gamesLevel;
        }

        public int getConsumeIntegral() {
            return consumeIntegral;
        }

        public void setConsumeIntegral(int consumeIntegral) {
            this.consumeIntegral = consumeIntegral;
        }

        public String getPreferentialType() {
            return preferentialType;
        }

        public void setPreferentialType(String preferentialType) {
            this.preferentialType = preferentialType;
        }

        public int getGamesCount() {
            return gamesCount;
        }

        public void setGamesCount(int gamesCount) {
            this.gamesCount = gamesCount;
        }

        public String getBackPicUrl() {
            return backPicUrl;
        }

        /**
         * Like every setter in this class, it assigns without validation.
         */
        public void setBackPicUrl(String backPicUrl) {
            this.backPicUrl = backPicUrl;
        }
}
