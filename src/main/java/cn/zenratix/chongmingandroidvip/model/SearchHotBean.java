/*
 * Holds hot search words in a data object with public fields that can also be read through
 * getters.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 热门搜索词
 */
public class SearchHotBean {

    /**
     * content may be null or empty when there are no hot words.
     */
    public static class DataBean {
        public List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            public String searchWord;
            /**
             * Both colors arrive as Strings; parse them before use, and since a malformed value
             * makes Android's Color.parseColor throw, guard that call.
             */
            public String fontColor;
            public String backgroundColor;
            /**
             * Kept as a String and returned unchanged; this class does not interpret it.
             */
            public String moduleType;

            public String getSearchWord() {
                return searchWord;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getModuleType() {
                return moduleType;
            }
        }
    }
}
