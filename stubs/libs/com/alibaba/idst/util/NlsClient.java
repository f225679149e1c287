// Stand-in for the Alibaba NLS speech SDK (com.alibaba.idst.util): the client that makes recognizer requests (no cloud service here).
package com.alibaba.idst.util;

public class NlsClient {

    public SpeechRecognizer createRecognizerRequest(SpeechRecognizerCallback callback) {
        return new SpeechRecognizer(callback);
    }

    public void release() {
    }
}
