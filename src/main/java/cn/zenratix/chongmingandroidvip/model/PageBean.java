/*
 * Page number and page size for a paged request, set once by the constructor with no getters or
 * setters.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 分页请求体
 */
public class PageBean {
    private int pageNo;
    private int pageSize;

    public PageBean(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
