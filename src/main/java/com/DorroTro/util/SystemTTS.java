/*
 * Speaks text through the platform text-to-speech engine from one shared instance built on the
 * application context. The engine starts asynchronously, so text given before onInit is held and
 * spoken once setup succeeds.
 */
package com.DorroTro.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 系统语音播报（中文）
 */
public class SystemTTS implements TextToSpeech.OnInitListener {

    private static SystemTTS instance;
    private final TextToSpeech tts;
    private boolean ready;
    private String pending;//初始化完成前要播报的文字

    private SystemTTS(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), this);
    }

    public static synchronized SystemTTS getInstance(Context context) {
        if (instance == null) {
            instance = new SystemTTS(context);
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.CHINA);
            // If setup fails, ready stays false and later texts are only stored.
            ready = true;
            if (pending != null) {
                playText(pending);
            }
        }
    }

    public void playText(String text) {
        if (!ready) {
            // Each call before readiness overwrites pending, so only the latest text is spoken.
            pending = text;
            return;
        }
        pending = null;
        // QUEUE_FLUSH drops whatever is being spoken and starts the new text.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "SystemTTS");
    }

    public void stopSpeak() {
        pending = null;
        tts.stop();
    }
}
