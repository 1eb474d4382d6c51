/*
 * Describes pet care records: DataBean holds one page of ContentBean records, each with a type,
 * text, a long noteTime, a remark and a list of images. Only ImagesBean is Parcelable, so single
 * images can travel through Android Bundles or Intents while the record types cannot. Its Parcel
 * constructor and writeToParcel must read and write url, width and height in the same order.
 */
package cn.zenratix.chongmingandroidvip.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 宠物养护记录（分页，content 为记录列表）
 */
public class MinePetHealthyBean {

    /**
     * The outer class has no fields of its own, so DataBean carries the page by itself.
     */
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int id;
            private String type;
            private String content;
            /**
             * noteTime stays 0 when missing, and images may be null rather than empty.
             */
            private long noteTime;
            private String remark;
            private List<ImagesBean> images;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public long getNoteTime() {
                return noteTime;
            }

            public String getRemark() {
                return remark;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public static class ImagesBean implements Parcelable {
                private String url;
                private int width;
                private int height;

                /**
                 * A no-arg constructor for building an image in code and filling it through the
                 * setters.
                 */
                public ImagesBean() {
                }

                /**
                 * Reads in the exact order writeToParcel writes, url then width then height;
                 * swapping the width and height reads alone would silently exchange the two
                 * values.
                 */
                protected ImagesBean(Parcel in) {
                    url = in.readString();
                    width = in.readInt();
                    height = in.readInt();
                }

                /**
                 * Android looks up this static CREATOR field by name to rebuild an ImagesBean from
                 * a Parcel, so it must stay public static final.
                 */
                public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
                    @Override
                    public ImagesBean createFromParcel(Parcel in) {
                        return new ImagesBean(in);
                    }

                    @Override
                    public ImagesBean[] newArray(int size) {
                        return new ImagesBean[size];
                    }
                };

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                @Override
                public int describeContents() {
                    // Returns 0 because no file descriptors are written into the parcel.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(url);
                    dest.writeInt(width);
                    dest.writeInt(height);
                }
            }
        }
    }
}
