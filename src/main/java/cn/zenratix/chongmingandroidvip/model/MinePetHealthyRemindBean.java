/*
 * Models one pet care reminder: when it fires (remindTime, timeType, interval), its status and
 * check flag, note and repellent types, text, remark and images. status is the only field with a
 * setter, so callers can change it in memory while the other fields stay as received. ImagesBean
 * has the same fields and parcel layout as the image type of MinePetHealthyBean but is a separate
 * class, and its only constructor is the protected Parcel one.
 */
package cn.zenratix.chongmingandroidvip.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 宠物养护提醒
 */
public class MinePetHealthyRemindBean {

    /**
     * Every field stays at its Java default (null, 0, false) when not filled.
     */
    public static class DataBean {
        private int id;
        private long remindTime;
        private String timeType;
        /**
         * interval and timeType are stored side by side; no code here combines them into a next
         * reminder time.
         */
        private int interval;
        /**
         * check is false when absent, which matches a real false.
         */
        private boolean check;
        private String status;
        private String noteType;
        private String content;
        private String repellentType;
        private String remark;
        private List<ImagesBean> images;

        public int getId() {
            return id;
        }

        public long getRemindTime() {
            return remindTime;
        }

        public String getTimeType() {
            return timeType;
        }

        public int getInterval() {
            return interval;
        }

        public boolean isCheck() {
            return check;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Overwrites the stored status in memory only; nothing here sends the change anywhere.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getNoteType() {
            return noteType;
        }

        public String getContent() {
            return content;
        }

        public String getRepellentType() {
            return repellentType;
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
             * Reads url, width and height in the order writeToParcel writes them, so the two
             * methods must change together.
             */
            protected ImagesBean(Parcel in) {
                url = in.readString();
                width = in.readInt();
                height = in.readInt();
            }

            /**
             * Required by Android under this exact name to recreate instances and arrays from a
             * Parcel.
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

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            @Override
            public int describeContents() {
                // Returns 0 because the parcel holds no file descriptors.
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
