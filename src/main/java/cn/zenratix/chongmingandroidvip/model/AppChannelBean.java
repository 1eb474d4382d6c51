/*
 * Models a channel-tab response as a tree of public-field classes that follow the sample in each
 * class comment. The outer object holds code, message and a list of DataBean tabs. Each tab holds
 * a list of PlatesBean. Each plate carries an ImgUrlBean, a GuideBean with its own GuideImageBean,
 * and lists of ClassifiesBean and ContributorsBean. Every class in the tree implements
 * Serializable with a fixed serialVersionUID, so a whole instance can go through Java
 * serialization. The few getter and setter pairs read and write the same public fields, so both
 * access paths see one value.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so each nested type here must stay
 * Serializable. Adding a field of a non-serializable type makes writing an instance throw
 * NotSerializableException once that field is non-null. Keeping the fixed serialVersionUID lets
 * copies written earlier still be read after fields are added.
 */
public class AppChannelBean implements Serializable {

    /**
     * code : xyz
     * message : 成功
     * data : [{"channelTabId":0,"tabCode":"tabReport","tabName":"资讯","plates":[{"id":0,"title":"资讯轮播","description":"资讯轮播图","channel":"AppTabReport","plateCode":"CarouselReport","imgUrl":{"height":0,"width":0,"url":"url"},"numberOfContents":0,"guide":{"backgroundUrl":"backgroundUrl","guideName":"猫咪推荐","guideTitle":"猫咪推荐","guideUrl":"guideUrl","guideImage":{"height":0,"width":0,"url":"url"},"plateId":0},"classifies":[{"classifyName":"classifyName","contentCount":0,"id":0}],"contributors":[{"id":0,"imgUrl":"imgUrl","nickName":"nickName"}],"isYanghuPlate":false}]}]
     */

    private static final long serialVersionUID = 4144670898359920957L;
    /**
     * code and message are plain Strings that this class never inspects, so any success check on
     * code belongs to the caller.
     */
    public String code;
    public String message;
    /**
     * Tabs stay in the order they were stored and may be null. The List implementation itself must
     * be serializable, as ArrayList is, for this object to serialize.
     */
    public List<DataBean> data;

    /**
     * One tab: an int id, a code, a display name and the plates shown under it.
     */
    public static class DataBean implements Serializable {
        /**
         * channelTabId : 0
         * tabCode : tabReport
         * tabName : 资讯
         * plates : [{"id":0,"title":"资讯轮播","description":"资讯轮播图","channel":"AppTabReport","plateCode":"CarouselReport","imgUrl":{"height":0,"width":0,"url":"url"},"numberOfContents":0,"guide":{"backgroundUrl":"backgroundUrl","guideName":"猫咪推荐","guideTitle":"猫咪推荐","guideUrl":"guideUrl","guideImage":{"height":0,"width":0,"url":"url"},"plateId":0},"classifies":[{"classifyName":"classifyName","contentCount":0,"id":0}],"contributors":[{"id":0,"imgUrl":"imgUrl","nickName":"nickName"}],"isYanghuPlate":false}]
         */

        private static final long serialVersionUID = -296716922874492662L;
        /**
         * As a primitive int this reads 0 when never set, which cannot be told apart from the
         * sample's real id of 0.
         */
        public int channelTabId;
        public String tabCode;
        public String tabName;
        public List<PlatesBean> plates;

        /**
         * Returns the stored list itself, not a copy, so changes made through it also show in the
         * public plates field.
         */
        public List<PlatesBean> getPlates() {
            return plates;
        }

        public void setPlates(List<PlatesBean> plates) {
            this.plates = plates;
        }

        /**
         * One plate inside a tab, with its image, its guide, and its classify and contributor
         * lists. Any of these references may be null.
         */
        public static class PlatesBean implements Serializable {
            /**
             * id : 0
             * title : 资讯轮播
             * description : 资讯轮播图
             * channel : AppTabReport
             * plateCode : CarouselReport
             * imgUrl : {"height":0,"width":0,"url":"url"}
             * numberOfContents : 0
             * guide : {"backgroundUrl":"backgroundUrl","guideName":"猫咪推荐","guideTitle":"猫咪推荐","guideUrl":"guideUrl","guideImage":{"height":0,"width":0,"url":"url"},"plateId":0}
             * classifies : [{"classifyName":"classifyName","contentCount":0,"id":0}]
             * contributors : [{"id":0,"imgUrl":"imgUrl","nickName":"nickName"}]
             * isYanghuPlate : false
             */

            private static final long serialVersionUID = -1810459277052959033L;
            public int id;
            public String title;
            public String description;
            public String channel;
            public String plateCode;
            public ImgUrlBean imgUrl;
            /**
             * numberOfContents is an int that nothing here checks against the size of classifies
             * or any other list.
             */
            public int numberOfContents;
            public GuideBean guide;
            public List<ClassifiesBean> classifies;
            public List<ContributorsBean> contributors;
            /**
             * Primitive boolean, so it reads false both when set to false and when never set.
             */
            public boolean isYanghuPlate;

            /**
             * title is the only plate field with accessors; every other field is read and written
             * directly.
             */
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * height and width default to 0 when unset, so code sizing a view from them should
             * treat 0 as unknown rather than as a real size.
             */
            public static class ImgUrlBean implements Serializable {
                /**
                 * height : 0
                 * width : 0
                 * url : url
                 */

                private static final long serialVersionUID = 3887044436104002383L;
                public int height;
                public int width;
                public String url;

            }

            /**
             * GuideImageBean has the same three fields as ImgUrlBean but is a separate class, so
             * one cannot be assigned to the other without copying each field.
             */
            public static class GuideBean implements Serializable {
                /**
                 * backgroundUrl : backgroundUrl
                 * guideName : 猫咪推荐
                 * guideTitle : 猫咪推荐
                 * guideUrl : guideUrl
                 * guideImage : {"height":0,"width":0,"url":"url"}
                 * plateId : 0
                 */

                private static final long serialVersionUID = 3067737198672200510L;
                public String backgroundUrl;
                public String guideName;
                public String guideTitle;
                public String guideUrl;
                public GuideImageBean guideImage;
                public int plateId;
                /**
                 * shareUrl has no key in the sample above and stays null unless something sets it.
                 */
                public String shareUrl;

                public static class GuideImageBean implements Serializable {
                    /**
                     * height : 0
                     * width : 0
                     * url : url
                     */

                    private static final long serialVersionUID = -1098031485948518607L;
                    public int height;
                    public int width;
                    public String url;

                }
            }

            /**
             * The fields are public and also exposed through getters and setters, and both routes
             * reach the same storage.
             */
            public static class ClassifiesBean implements Serializable {
                /**
                 * classifyName : classifyName
                 * contentCount : 0
                 * id : 0
                 */

                private static final long serialVersionUID = 7987071748344384351L;
                public String classifyName;
                public int contentCount;
                public int id;

                public String getClassifyName() {
                    return classifyName;
                }

                public void setClassifyName(String classifyName) {
                    this.classifyName = classifyName;
                }

                public int getContentCount() {
                    return contentCount;
                }

                public void setContentCount(int contentCount) {
                    this.contentCount = contentCount;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

            }

            /**
             * id is an int and imgUrl a String. Nothing here links this id to PlatesBean.id or to
             * a classify id.
             */
            public static class ContributorsBean implements Serializable {
                /**
                 * id : 0
                 * imgUrl : imgUrl
                 * nickName : nickName
                 */

                private static final long serialVersionUID = -460090547811681032L;
                public int id;
                public String imgUrl;
                public String nickName;

            }
        }
    }
}
