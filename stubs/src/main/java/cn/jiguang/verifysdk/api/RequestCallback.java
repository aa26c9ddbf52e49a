package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's request answer callback. */
public interface RequestCallback<T> {
    void onResult(int code, T content);
}
