/*
 * Holds a response with code, message and a DataBean of nine String fields, each private and
 * reached only through its getter and setter. Nothing is parsed, validated or defaulted, so every
 * getter returns exactly what was last stored, or null when nothing was.
 */
package cn.zenratix.chongmingandroidvip.model;

public class CMIntegralBean {


    /**
     * code : xyz
     * message : 成功
     * data : {"enterIcon":"首页入口icon链接","scoreIcon":"积分明细заголовок图标链接","themeBg":"doggo风格的背景图链接","themeCenterImg":"doggo风格的IP图片链接","themeBubble":"doggo风格的我的积分框背景图链接","luckyGameIcon":"超级福袋入口icon图标链接","makeScoreEnterIcon":"赚积分入口icon图标链接","pageBg":"赚积分页面内部图片","themeScoreImg": "积分商城的积分背景图"}
     */

    private String code;
    /**
     * This class never interprets message or code, so deciding whether the call succeeded is left
     * to the caller.
     */
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null until setData runs or the field is filled. Check it before calling any DataBean
     * getter to avoid a NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference, not a copy, so later changes to the passed DataBean show through
     * getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nine independent String slots, none derived from another. A new key needs its own field plus
     * an accessor pair here.
     */
    public static class DataBean {
        /**
         * enterIcon : 首页入口icon链接
         * scoreIcon : 积分明细заголовок图标链接
         * themeBg : doggo风格的背景图链接
         * themeCenterImg : doggo风格的IP图片链接
         * themeBubble : doggo风格的我的积分框背景图链接
         * luckyGameIcon : 超级福袋入口icon图标链接
         * makeScoreEnterIcon : 赚积分入口icon图标链接
         * pageBg : 赚积分页面内部图片
         * themeScoreImg: 积分商城的积分背景图
         */

        private String enterIcon;
        private String scoreIcon;
        private String themeBg;
        private String themeCenterImg;
        private String themeBubble;
        private String luckyGameIcon;
        private String makeScoreEnterIcon;
        private String pageBg;
        private String themeScoreImg;

        /**
         * Like every getter below, this returns the raw stored value. An empty or null string is
         * passed through unchanged, so callers loading images must handle both.
         */
        public String getEnterIcon() {
            return enterIcon;
        }

        public void setEnterIcon(String enterIcon) {
            this.enterIcon = enterIcon;
        }

        public String getScoreIcon() {
            return scoreIcon;
        }

        public void setScoreIcon(String scoreIcon) {
            this.scoreIcon = scoreIcon;
        }

        public String getThemeBg() {
            return themeBg;
        }

        public void setThemeBg(String themeBg) {
            this.themeBg = themeBg;
        }

        public String getThemeCenterImg() {
            return themeCenterImg;
        }

        public void setThemeCenterImg(String themeCenterImg) {
            this.themeCenterImg = themeCenterImg;
        }

        public String getThemeBubble() {
            return themeBubble;
        }

        public void setThemeBubble(String themeBubble) {
            this.themeBubble = themeBubble;
        }

        public String getLuckyGameIcon() {
            return luckyGameIcon;
        }

        public void setLuckyGameIcon(String luckyGameIcon) {
            this.luckyGameIcon = luckyGameIcon;
        }

        public String getMakeScoreEnterIcon() {
            return makeScoreEnterIcon;
        }

        public void setMakeScoreEnterIcon(String makeScoreEnterIcon) {
            this.makeScoreEnterIcon = makeScoreEnterIcon;
        }

        public String getPageBg() {
            return pageBg;
        }

        public void setPageBg(String pageBg) {
            this.pageBg = pageBg;
        }

        public String getThemeScoreImg() {
            return themeScoreImg;
        }

        public void setThemeScoreImg(String themeScoreImg) {
            this.themeScoreImg = themeScoreImg;
        }
    }
}
