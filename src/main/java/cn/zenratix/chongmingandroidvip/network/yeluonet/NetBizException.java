/*
 * Unchecked exception for network business errors. It carries an optional long message alongside
 * the standard message, plus an error code that is set only through setErrorCode.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

public class NetBizException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    /**
     * Set only by the two constructors that take a long message, and null otherwise.
     */
    private String allMessage;
    /**
     * 错误代码
     */
    private String errorCode;

    public String getAllMessage() {
        return allMessage;
    }


    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public NetBizException() {
        super();
    }

    public NetBizException(String shortMsg, Throwable e, String longMessage) {
        super(shortMsg, e);
        allMessage = longMessage;
    }

    public NetBizException(String msg, Throwable e) {
        super(msg, e);
    }

    public NetBizException(String simpleMsg, String longMsg) {
        super(simpleMsg);
        allMessage = longMsg;
    }

    public NetBizException(String msg) {
        super(msg);
    }

    public NetBizException(Throwable cause) {
        super(cause);
    }
}
