/*
 * Wraps an FsCall so that results, failures and finished downloads reach an HttpResultHandler, and
 * checks connectivity before any request is sent. enqueue and upload pass the response to
 * ResultUtils.handResult. download instead writes the body to a file on the client's executor and
 * posts success to the main looper. isEnd marks that a result or failure has been handed on, and
 * RequestManager reads it together with isCanceled to decide what to cancel or prune. Cancellation
 * is delegated to the wrapped call and checked again when a response arrives, so a canceled
 * request gets no callback.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import android.os.Handler;
import android.os.Looper;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.FsLogUtils;
import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.NetworkStringUtils;
import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.NetworkUtils;
import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.ResultUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import okio.BufferedSink;
import okio.Okio;

public class MainThreadCall implements BusinessCall {
    private final FsClient mFsClient;
    private final FsCall mDelegate;
    private final FsRequest mRequest;
    /**
     * Bound to the main looper, and passed to ResultUtils and to DownLoadDispatch so their
     * callbacks can be posted to the UI thread.
     */
    private final Handler mMainThreadHandler;

    /**
     * Holds the success runnable most recently posted by a download.
     */
    private Runnable mRunnable;
    /**
     * Set once a response or failure has been handed on; nothing in this class resets it.
     */
    private boolean isEnd;
    private Type mType;

    public MainThreadCall(FsCall call) {
        this.mFsClient = call.getFsClient();
        mDelegate = call;
        this.mRequest = call.getRequest();
        mType = mRequest.getReturnType();
        mMainThreadHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public <T> void enqueue(final HttpResultHandler<T> handler) {
        // The start notification goes to the progress listener before the connectivity check, so
        // it happens even when check() then reports a failure.
        ResultUtils.callProgressListener(handler, true);
        // When offline, check() has already reported "no_network", the delegate is never enqueued
        // and isEnd stays false.
        if (!check(handler)) {
            return;
        }
        mDelegate.enqueue(new FsCallBack() {
            @Override
            public void onResponse(FsResponse response) {
                afterSuccess(mDelegate, response, handler);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Every transport failure is reported with the code "no_network", whatever the
                // throwable was.
                afterFail(throwable, "no_network", handler);
            }
        });
    }


    @Override
    public void download(final File file, final HttpResultHandler<File> handler) {
        ResultUtils.callProgressListener(handler, true);
        if (!check(handler)) {
            return;
        }
        mDelegate.enqueue(new FsCallBack() {
            @Override
            public void onResponse(FsResponse response) {
                // A canceled download is dropped without calling the handler or setting isEnd.
                if (mDelegate.isCanceled()) {
                    FsLogUtils.e("This mRequest was canceled: " + mRequest.getFullUrl());
                    return;
                }
                DownLoadDispatch dispatch = new DownLoadDispatch(response, file, handler, mMainThreadHandler);
                // The file is written on FsClient's executor, not on the thread that delivered
                // this callback.
                mFsClient.getExecutor().submit(dispatch);
            }

            @Override
            public void onFailure(Throwable throwable) {
                afterFail(throwable, "no_network", handler);
            }
        });
    }

    @Override
    public <T> void upload(final HttpResultHandler<T> handler) {
        ResultUtils.callProgressListener(handler, true);
        if (!check(handler)) {
            return;
        }
        // Goes through the delegate's upload path instead of enqueue, but the results are handled
        // the same way as in enqueue.
        mDelegate.upload(new FsCallBack() {
            @Override
            public void onResponse(FsResponse response) {
                afterSuccess(mDelegate, response, handler);
            }

            @Override
            public void onFailure(Throwable throwable) {
                afterFail(throwable, "no_network", handler);
            }
        });
    }

    @Override
    public void cancel() {
        mDelegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return mDelegate.isCanceled();
    }

    @Override
    public boolean isEnd() {
        return isEnd;
    }

    @Override
    public FsRequest getRequest() {
        return mRequest;
    }

    /**
     * Copies the response body into the target file, then posts the outcome to the given handler.
     */
    class DownLoadDispatch implements Runnable {
        private final FsResponse mResponse;
        private final File mSaveFile;
        private final HttpResultHandler<File> mHttpResultHandler;
        private final Handler mHandler;

        DownLoadDispatch(FsResponse response, File file, HttpResultHandler<File> httpResultHandler, Handler handler) {
            this.mResponse = response;
            this.mSaveFile = file;
            this.mHttpResultHandler = httpResultHandler;
            this.mHandler = handler;
        }

        @Override
        public void run() {
            try {
                writeFileToDisk(mResponse, mSaveFile);
                // The success callback and isEnd are both set on the handler's thread, and only
                // after the file has been fully written and closed.
                mRunnable = () -> {
                    if (mHttpResultHandler != null) {
                        mHttpResultHandler.success(mSaveFile);
                    }
                    isEnd = true;
                };
                mHandler.post(mRunnable);
            } catch (IOException e) {
                e.printStackTrace();
                // A write failure is also reported as "no_network", and isEnd is set through a
                // separate post to the handler.
                ResultUtils.handleFailInfo("no_network", mHttpResultHandler, mRequest.isEnableErrorDialog(),
                        mFsClient.getErrorListeners(), mMainThreadHandler);
                mHandler.post(() -> isEnd = true);
            }
        }

        private void writeFileToDisk(FsResponse mResponse, File file) throws IOException {
            // Okio.sink opens the file through a FileOutputStream, replacing its contents, and the
            // finally block closes the sink even when the copy throws.
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            try {
                sink.writeAll(mResponse.source());
            } finally {
                sink.close();
            }
        }
    }


    private <T> boolean check(HttpResultHandler<T> handler) {
        // Uses the context from NetAppContextWrapper, so NetAppContextWrapper.init must have run
        // first or getContext throws IllegalStateException.
        if (!NetworkUtils.isNetworkConnected(NetAppContextWrapper.getContext())) {
            ResultUtils.handleFailInfo("no_network", handler, mRequest.isEnableErrorDialog(), mFsClient.getErrorListeners(), mMainThreadHandler);
            return false;
        }
        return true;
    }

    private <T> void afterSuccess(FsCall call, FsResponse response, HttpResultHandler<T> handler) {
        // A response for a canceled call is only logged: the handler is not called and isEnd stays
        // false.
        if (call.isCanceled()) {
            FsLogUtils.e("This mRequest was canceled: " + mRequest.getFullUrl());
            return;
        }
        try {
            // handResult reads and dispatches the result, and an IOException while reading the
            // body is turned into a "no_network" failure.
            ResultUtils.handResult(response, mRequest, mFsClient, handler, mMainThreadHandler);
        } catch (IOException e) {
            e.printStackTrace();
            ResultUtils.handleFailInfo("no_network", handler, mRequest.isEnableErrorDialog(), mFsClient.getErrorListeners(), mMainThreadHandler);
        }
        isEnd = true;
    }

    private <T> void afterFail(Throwable throwable, String code, HttpResultHandler<T> handler) {
        throwable.printStackTrace();
        // An empty code falls back to "no_network", and every caller in this class passes
        // "no_network" anyway.
        ResultUtils.handleFailInfo(NetworkStringUtils.isEmpty(code) ? "no_network" : code, handler, mRequest.isEnableErrorDialog(), mFsClient.getErrorListeners(), mMainThreadHandler);
        isEnd = true;
    }


}
