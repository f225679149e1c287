// Stand-in for the Alibaba NLS speech SDK (com.alibaba.idst.util): one recognition request; with no microphone or cloud here, start() only reports
// onRecognizedStarted("", 0) and stop() reports onChannelClosed("", 0).
package com.alibaba.idst.util;

public class SpeechRecognizer {

    private final SpeechRecognizerCallback callback;

    SpeechRecognizer(SpeechRecognizerCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) {
    }

    public int start() {
        if (callback != null) {
            callback.onRecognizedStarted("", 0);
        }
        return 0;
    }

    public int stop() {
        if (callback != null) {
            callback.onChannelClosed("", 0);
        }
        return 0;
    }
}
