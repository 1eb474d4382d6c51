/*
 * Builds the XPreViewImageInfo object that the image previewer takes, from the tapped view's place
 * on screen plus one image or a list of images. The converters turn two kinds of image bean into
 * XImageComplex lists that all use one width and height. A list flow runs one converter first,
 * then passes its result and the tapped index to the six-argument getPreViewerInfo.
 */
package cn.zenratix.chongmingandroidvip.helper;

import android.view.View;

import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.PictureAndVideoBean;
import cn.zenratix.xpicturelibrary.previewer.XImageComplex;
import cn.zenratix.xpicturelibrary.previewer.XPreViewImageInfo;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PreViewerHelper {
    /**
     * 预览的附加信息对象
     *
     * @param view        点击图片的view
     */
    public static XPreViewImageInfo getPreViewerInfo(View view, String imageUrl, int imageWidth, int imageHeigth) {
        XPreViewImageInfo xPreViewImageInfo = new XPreViewImageInfo();
        List<XImageComplex> mXImageComplexList = new ArrayList<>();

        XImageComplex xImageComplex = new XImageComplex(imageUrl, imageWidth, imageHeigth);
        mXImageComplexList.add(xImageComplex);

        int[] location = new int[2]; //获取类似的这种特征的数组：[161, 1233]
        // Fills location with the view's left and top in screen pixels, recording where the tapped
        // image sits on screen.
        view.getLocationOnScreen(location);

        //设置图片数据列表
        xPreViewImageInfo.setImageComplexList(mXImageComplexList);
        //当前显示图片索引
        xPreViewImageInfo.setCurrentPosionId(0);

        //设置图片在屏幕上的位置
        xPreViewImageInfo.setLocation(location);

        //原来图片的宽高
        xPreViewImageInfo.setInitialWidth(imageWidth);
        xPreViewImageInfo.setInitialHeight(imageHeigth);
        return xPreViewImageInfo;
    }


    /**
     * currentPosionId is meant to index into mXImageComplexList; the list is stored as given, so a
     * null list from a converter is passed on as null.
     */
    public static XPreViewImageInfo getPreViewerInfo(View view, int currentPosionId, String imageUrl, int imageWidth, int imageHeigth, List<XImageComplex> mXImageComplexList) {
        XPreViewImageInfo xPreViewImageInfo = new XPreViewImageInfo();

        int[] location = new int[2]; //获取类似的这种特征的数组：[161, 1233]
        view.getLocationOnScreen(location);

        //设置图片数据列表
        xPreViewImageInfo.setImageComplexList(mXImageComplexList);
        //当前显示图片索引
        xPreViewImageInfo.setCurrentPosionId(currentPosionId);

        //设置图片在屏幕上的位置
        xPreViewImageInfo.setLocation(location);

        //原来图片的宽高
        xPreViewImageInfo.setInitialWidth(imageWidth);
        xPreViewImageInfo.setInitialHeight(imageHeigth);
        return xPreViewImageInfo;
    }

    /**
     * Null or empty input returns null rather than an empty list, so callers must check before
     * use; each entry gets the same size, e.g. three beans at 300x200 give three 300x200 items.
     */
    public static List<XImageComplex> convertImageComplexList(Collection<PictureAndVideoBean> pictureAndVideoBeans, int imageWidth, int imageHeigth) {
        if (ObjectUtils.isEmpty(pictureAndVideoBeans)) {
            return null;
        }

        List<XImageComplex> mXImageComplexList = new ArrayList<>();
        for (PictureAndVideoBean pictureAndVideoBean : pictureAndVideoBeans) {
            XImageComplex xImageComplex = new XImageComplex(pictureAndVideoBean.getUrl(), imageWidth, imageHeigth);
            mXImageComplexList.add(xImageComplex);
        }

        return mXImageComplexList;
    }


    /**
     * Same conversion for product item images: null for empty input, otherwise one item per bean
     * in list order, each given the shared width and height.
     */
    public static List<XImageComplex> convertImageComplexList(List<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> imgsBeans, int imageWidth, int imageHeigth) {
        if (ObjectUtils.isEmpty(imgsBeans)) {
            return null;
        }

        List<XImageComplex> mXImageComplexList = new ArrayList<>();
        for (MallCouponInfo.NormalBean.ItemBean.ItemImgsBean imgsBean : imgsBeans) {
            XImageComplex xImageComplex = new XImageComplex(imgsBean.getUrl(), imageWidth, imageHeigth);
            mXImageComplexList.add(xImageComplex);
        }
        return mXImageComplexList;
    }

}
