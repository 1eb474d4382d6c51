package cn.zenratix.chongmingandroidvip.model;

public class ChangePhoneBean {


    /**
     * code : xyz
     * message : 成功
     * data : {"cellphone":"cellphone","channel":"channel","dateCreated":0,"deviceToken":"deviceToken","donePasswordSet":false,"id":0,"nickName":"nickName","roleCode":"roleCode","roleId":0,"roleName":"roleName","source":"source","status":"status","isRobot":false}
     */


    public String code;
    public String message;
    public DataBean data;

    /**
     * Public fields with no accessors; unset ones stay null, false or 0, so donePasswordSet and
     * isRobot false also cover an absent value.
     */
    public static class DataBean {
        /**
         * cellphone : cellphone
         * channel : channel
         * dateCreated : 0
         * deviceToken : deviceToken
         * donePasswordSet : false
         * id : 0
         * nickName : nickName
         * roleCode : roleCode
         * roleId : 0
         * roleName : roleName
         * source : source
         * status : status
         * isRobot : false
         */

        public String cellphone;
        public String channel;
        /**
         * long, unlike the int ids; its unit is not fixed by this class.
         */
        public long dateCreated;
        public String deviceToken;
        public boolean donePasswordSet;
        public int id;
        public String nickName;
        public String roleCode;
        public int roleId;
        public String roleName;
        public String source;
        public String status;
        public boolean isRobot;

    }
}
