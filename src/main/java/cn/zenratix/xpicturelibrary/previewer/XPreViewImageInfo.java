/*
 * Carries what the previewer opens with. XPreViewImageTransitionHelper reads the location and the
 * initial size to animate the image in from, and back to, the place where it was tapped. Values
 * are stored as given, with no checks.
 */
package cn.zenratix.xpicturelibrary.previewer;

import java.io.Serializable;
import java.util.List;

/**
 * 图片预览的入参：图片列表、当前索引、被点击图片在屏幕上的位置和原始宽高
 */
public class XPreViewImageInfo implements Serializable {
    private List<XImageComplex> imageComplexList;
    private int currentPosionId;
    /**
     * Screen coordinates {x, y} of the tapped image's top-left corner. When this is null, the
     * transitions report onAnimationLose.
     */
    private int[] location;
    /**
     * Must be above zero, as must initialHeight, for either transition to play.
     */
    private int initialWidth;
    private int initialHeight;

    public List<XImageComplex> getImageComplexList() {
        return imageComplexList;
    }

    public void setImageComplexList(List<XImageComplex> imageComplexList) {
        this.imageComplexList = imageComplexList;
    }

    public int getCurrentPosionId() {
        return currentPosionId;
    }

    public void setCurrentPosionId(int currentPosionId) {
        this.currentPosionId = currentPosionId;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public void setInitialWidth(int initialWidth) {
        this.initialWidth = initialWidth;
    }

    public void setInitialHeight(int initialHeight) {
        this.initialHeight = initialHeight;
    }

    public int[] getLocation() {
        return location;
    }

    public int getInitialWidth() {
        return initialWidth;
    }

    public int getInitialHeight() {
        return initialHeight;
    }

    /**
     * 图片数量，列表为空时为 0
     */
    public int imageSize() {
        return imageComplexList == null ? 0 : imageComplexList.size();
    }
}
