package cn.zenratix.chongmingandroidvip.model;

/**
 * Unlike AppChannelBean, not Serializable. Unset fields stay null, false or 0, so register false
 * also covers an absent value.
 */
public class BindPhoneBean {

    /**
     * code : xyz
     * message : 成功
     * data : {"cellphone":"cellphone","channel":"channel","register":false,"roleCode":"roleCode","token":"token","userId":0}
     */


    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * cellphone : cellphone
         * channel : channel
         * register : false
         * roleCode : roleCode
         * token : token
         * userId : 0
         */

        public String cellphone;
        public String channel;
        public boolean register;
        public String roleCode;
        public String token;
        public int userId;

    }
}
