/*
 * Wraps a settable list of indicator entries. Each entry has a label and a boolean chose flag.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 搜索结果顶部横幅的指示点
 */
public class CMSearchIndicatorBean {
    private List<DataBean> dataBeanList;

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public static class DataBean {
        /**
         * label has a setter but no getter here.
         */
        private String label;
        /**
         * Stays false until setChose(true) is called.
         */
        private boolean chose;

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }
    }
}
