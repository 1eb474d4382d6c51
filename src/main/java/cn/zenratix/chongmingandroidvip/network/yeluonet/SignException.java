/*
 * Unchecked exception thrown while signing a request, used to abort that request and report the
 * error.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 在签名过程中抛出的异常，用以中断网络请求，抛出错误。
 *
 */
public class SignException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SignException() {
        super();
    }

    public SignException(String message, Throwable cause) {
        super(message, cause);
    }

    public SignException(String message) {
        super(message);
    }

    public SignException(Throwable cause) {
        super(cause);
    }

    /**
     * Skipping the stack walk makes each instance cheap to create, since it serves only to
     * interrupt the request.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        // 不填入堆栈信息，直接返回自身
        return this;
    }
}
