/*
 * Holds one image's large and small URLs and its width and height as strings, and can travel in a
 * Parcel or through Java serialization. The numeric getters parse width and height only when
 * XTextExtUtils.isNumeric accepts them and fall back to 0 otherwise. The string getters turn null
 * into an empty string. The Parcel carries only the two URLs and the two sizes, so imageString is
 * kept by Java serialization but not by the Parcel.
 */
package cn.zenratix.xpicturelibrary.previewer;

import android.os.Parcel;
import android.os.Parcelable;

import cn.zenratix.myutilslibrary.XTextExtUtils;

import java.io.Serializable;

public class XImageComplex implements Parcelable, Serializable {
    private String maxUrl;//大图路径
    private String minUrl;//缩略图路径
    private String width;//宽度
    private String height;//高度
    private String imageString;

    public XImageComplex() {
    }

    public XImageComplex(String maxUrl, String minUrl, String width, String height) {
        this.maxUrl = maxUrl;
        this.minUrl = minUrl;
        this.width = width;
        this.height = height;
    }

    /**
     * Stores the int sizes as decimal strings so the numeric getters can parse them back; minUrl
     * stays null.
     */
    public XImageComplex(String maxUrl, int width, int height) {
        this.maxUrl = maxUrl;
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
    }

    public void setMaxUrl(String maxUrl) {
        this.maxUrl = maxUrl;
    }

    public void setMinUrl(String minUrl) {
        this.minUrl = minUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public Float getHeightFloat() {
        return XTextExtUtils.isNumeric(height) ? Float.parseFloat(height) : 0;
    }

    public int getHeightInt() {
        return XTextExtUtils.isNumeric(height) ? Integer.parseInt(height) : 0;
    }

    public Float getWidthFloat() {
        return XTextExtUtils.isNumeric(width) ? Float.parseFloat(width) : 0;
    }

    public int getWidthInt() {
        return XTextExtUtils.isNumeric(width) ? Integer.parseInt(width) : 0;
    }
    /** w/h */
    public float getAspectRatio() {
        // A zero or non-numeric height returns 1 rather than dividing by zero; a non-numeric width
        // with a valid height gives 0. Example: width "1080" and height "720" give 1.5.
        if (getHeightFloat() == 0) {
            return 1;
        }
        return getWidthFloat() / getHeightFloat();
    }

    public void setHeight(String height) {
        this.height = height;
    }


    /**
     * Uses the int parses, so a side that is not numeric counts as 0.
     */
    public int getMaxSide() {
        return Math.max(getWidthInt(), getHeightInt());
    }

    public String getMaxUrl() {
        return maxUrl == null ? "" : maxUrl;
    }

    public String getMinUrl() {
        return minUrl == null ? "" : minUrl;
    }

    public String getWidth() {
        return width == null ? "" : width;
    }

    public String getHeight() {
        return height == null ? "" : height;
    }

    public String getImageString() {
        return imageString == null ? "" : imageString;
    }

    public void setImageString(String str) { this.imageString =str; }


    /**
     * Reads the fields in the same order that writeToParcel writes them, so the two must change
     * together.
     */
    public XImageComplex(Parcel in) {
        maxUrl = in.readString();
        minUrl = in.readString();
        width = in.readString();
        height = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(maxUrl);
        dest.writeString(minUrl);
        dest.writeString(width);
        dest.writeString(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XImageComplex> CREATOR = new Creator<XImageComplex>() {
        @Override
        public XImageComplex createFromParcel(Parcel in) {
            return new XImageComplex(in);
        }

        @Override
        public XImageComplex[] newArray(int size) {
            return new XImageComplex[size];
        }
    };
}
