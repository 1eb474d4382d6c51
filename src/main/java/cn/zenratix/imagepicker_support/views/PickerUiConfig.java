/*
 * Plain holder of picker UI settings (status bar visibility and colour, background colour and how
 * the folder list opens), each stored by its own setter without validation.
 */
package cn.zenratix.imagepicker_support.views;

/**
 * 选择器界面配置
 */
public class PickerUiConfig {
    private boolean showStatusBar;
    private int statusBarColor;
    private int pickerBackgroundColor;
    private int folderListOpenDirection;
    /**
     * A px distance, not dp; convert first with PViewSizeUtils.dp when starting from dp.
     */
    private int folderListOpenMaxMargin;

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setPickerBackgroundColor(int pickerBackgroundColor) {
        this.pickerBackgroundColor = pickerBackgroundColor;
    }

    /**
     * 文件夹列表展开方向
     */
    public void setFolderListOpenDirection(int folderListOpenDirection) {
        this.folderListOpenDirection = folderListOpenDirection;
    }

    /**
     * 文件夹列表展开后与边缘的最大距离（px）
     */
    public void setFolderListOpenMaxMargin(int folderListOpenMaxMargin) {
        this.folderListOpenMaxMargin = folderListOpenMaxMargin;
    }
}
