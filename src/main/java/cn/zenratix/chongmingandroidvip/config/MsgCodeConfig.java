/*
 * Maps numeric message codes to named constants and sorts the codes into category arrays. The
 * arrays do not overlap, so a code found by searching them belongs to exactly one category; for
 * example, 503 appears only in fansList. The allConfigList string repeats all the arrays' codes as
 * literal text, so the arrays and the string must be edited together. The arrays are public,
 * static and not final, so anything that holds a reference to one can change its contents.
 */
package cn.zenratix.chongmingandroidvip.config;

public class MsgCodeConfig {
    public static final int MESSAGE_102 = 102;
    public static final int MESSAGE_201 = 201;
    public static final int MESSAGE_202 = 202;
    public static final int MESSAGE_203 = 203;
    public static final int MESSAGE_204 = 204;
    public static final int MESSAGE_205 = 205;
    public static final int MESSAGE_206 = 206;
    public static final int MESSAGE_207 = 207;
    public static final int MESSAGE_208 = 208;
    public static final int MESSAGE_209 = 209;
    public static final int MESSAGE_210 = 210;
    public static final int MESSAGE_211 = 211;
    public static final int MESSAGE_212 = 212;
    public static final int MESSAGE_214 = 214;
    public static final int MESSAGE_215 = 215;
    public static final int MESSAGE_216 = 216;
    public static final int MESSAGE_217 = 217;
    public static final int MESSAGE_218 = 218;
    public static final int MESSAGE_219 = 219;
    public static final int MESSAGE_230 = 230;
    public static final int MESSAGE_231 = 231;
    public static final int MESSAGE_232 = 232;
    public static final int MESSAGE_233 = 233;
    public static final int MESSAGE_301 = 301;
    public static final int MESSAGE_302 = 302;
    public static final int MESSAGE_303 = 303;
    public static final int MESSAGE_305 = 305;
    public static final int MESSAGE_306 = 306;
    public static final int MESSAGE_307 = 307;
    public static final int MESSAGE_401 = 401;
    public static final int MESSAGE_402 = 402;
    public static final int MESSAGE_403 = 403;
    public static final int MESSAGE_501 = 501;
    public static final int MESSAGE_502 = 502;
    public static final int MESSAGE_503 = 503;
    public static final int MESSAGE_504 = 504;
    public static final int MESSAGE_505 = 505;
    public static final int MESSAGE_601 = 601;
    public static final int MESSAGE_602 = 602;
    public static final int MESSAGE_603 = 603;
    public static final int MESSAGE_604 = 604;
    public static final int MESSAGE_605 = 605;
    public static final int MESSAGE_606 = 606;
    public static final int MESSAGE_607 = 607;
    public static final int MESSAGE_608 = 608;
    public static final int MESSAGE_609 = 609;
    public static final int MESSAGE_610 = 610;
    public static final int MESSAGE_611 = 611;
    public static final int MESSAGE_612 = 612;
    public static final int MESSAGE_613 = 613;
    public static final int MESSAGE_701 = 701;
    public static final int MESSAGE_702 = 702;
    public static final int MESSAGE_703 = 703;
    public static final int MESSAGE_704 = 704;
    public static final int MESSAGE_705 = 705;
    public static final int MESSAGE_706 = 706;
    public static final int MESSAGE_801 = 801;
    public static final int MESSAGE_802 = 802;
    public static final int MESSAGE_803 = 803;
    public static final int MESSAGE_804 = 804;
    public static final int MESSAGE_901 = 901;
    public static final int MESSAGE_902 = 902;
    public static final int MESSAGE_903 = 903;
    public static final int MESSAGE_904 = 904;
    public static final int MESSAGE_905 = 905;
    public static final int MESSAGE_908 = 908;
    public static final int MESSAGE_910 = 910;

    /**
     * Holds 21 codes, none of which appears in any other array below.
     */
    public static int[] editDepartmentList = {215, 216, 217, 218, 219, 230, 305, 401, 601, 602, 603, 604, 605, 606, 607, 608, 609, 613, 703, 705, 706};
    /**
     * Holds 24 codes, including 911 and 912, which have no MESSAGE_ constant above. In the other
     * direction, the constants 306, 610, 611, 612, 908 and 910 appear in no array at all, so a
     * lookup for any of them matches no category.
     */
    public static int[] littleManagerList = {102, 231, 232, 233, 307, 402, 403, 501, 502, 504, 505, 701, 702, 704, 801, 802, 803, 804, 901, 902, 903, 904, 911, 912};
    //    系统消息配置
    public static int[] systemMessageList = {301, 302, 303};
    //    回答和评论
    public static int[] answerAndCommentList = {201, 202, 203, 204, 214};
    //    赞和收藏
    public static int[] likeAndCollectList = {206, 208, 209, 211, 207, 205, 210, 212};
    /**
     * Holds only code 503, so a code counts as a fan message only when it equals 503.
     */
    public static int[] fansList = {503};
    //    客服
    public static int[] customerServiceList = {905};

    //    所有的配置列表
    public static String allConfigList = "215, 216, 217, 218, 219, 230, 305, 401, 601, 602, 603, 604, 605, 606, 607, 608, 609, 613, 703, 705, 706, 102, 231, 232, 233, 307, 402, 403, 501, 502, 504, 505, 701, 702, 704, 801, 802, 803, 804, 901, 902, 903, 904, 911, 912, 301, 302, 303, 201, 202, 203, 204, 214, 206, 208, 209, 211, 207, 205, 210, 212, 503, 905";
}
