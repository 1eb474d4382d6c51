/*
 * Holds care-type choices for a selection list: each DataBean pairs a status string with a select
 * flag, and both of them, like the list itself, have setters so the UI can toggle a selection in
 * place.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 养护类型选择列表
 */
public class MinePetSelectBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String status;
        private boolean select;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
