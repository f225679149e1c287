// Stand-in for the Alibaba NLS speech SDK (com.alibaba.idst.util): recognition events; a result message is JSON {"payload":{"result":"<text>"}}.
package com.alibaba.idst.util;

public interface SpeechRecognizerCallback {

    void onRecognizedStarted(String msg, int code);

    void onRecognizedResultChanged(String msg, int code);

    void onRecognizedCompleted(String msg, int code);

    void onTaskFailed(String msg, int code);

    void onChannelClosed(String msg, int code);
}
