/*
 * The home page arrives as a list of modules, each with a type that says how to read it, and a
 * template holding the background. value and ads are raw JSON strings, so each module needs a
 * second parse chosen by its type. Both lists and the template can be null if unmapped.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 商城首页：按 type 排列的模块（value、ads 为 JSON 字符串）和背景模板
 */
public class MallHomeBean {

    public static class DataBean {
        public List<HomeListBean> homeList;
        public TemplateBean template;

        public List<HomeListBean> getHomeList() {
            return homeList;
        }

        public TemplateBean getTemplate() {
            return template;
        }

        public static class HomeListBean {
            public int type;
            public String value;
            public String ads;

            public int getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public String getAds() {
                return ads;
            }
        }

        public static class TemplateBean {
            public String bg;

            public String getBg() {
                return bg;
            }
        }
    }
}
