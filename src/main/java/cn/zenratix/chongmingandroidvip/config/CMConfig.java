/*
 * Holds the upload path prefix in one eagerly created instance shared by the whole process. path
 * starts as UPLOAD_PATH_RELEASE, and later reads return whatever setPath stored last.
 */
package cn.zenratix.chongmingandroidvip.config;

/**
 * 上传文件的路径前缀，按环境由 NetInstance.init 设置。
 */
public class CMConfig {
    public static final String UPLOAD_PATH_RELEASE = "app/release/";
    public static final String UPLOAD_PATH_DEV = "app/dev/";

    private static final CMConfig INSTANCE = new CMConfig();
    private String path = UPLOAD_PATH_RELEASE;

    public static CMConfig getInstance() {
        return INSTANCE;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
