// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which is not served.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

/**
 * Renders no video: keeps the url and title it is given, shows the title over the cover, a
 * start button showing the play state, which a tap toggles, and back and full-screen buttons
 * with their words.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout thumb;
    private final TextView titleTextView;
    private final TextView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private int currentState = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int button = (int) (40 * getResources().getDisplayMetrics().density);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, button, Gravity.TOP);
        titleParams.leftMargin = button;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        backButton = new ImageView(context);
        backButton.setImageDrawable(new ColorDrawable(Color.GRAY));
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        addView(word(context, "返回"), new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
        addView(word(context, "全屏"), new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
        startButton = new TextView(context);
        startButton.setTextColor(Color.WHITE);
        startButton.setGravity(Gravity.CENTER);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, button, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) {
                setState(CURRENT_STATE_PAUSE);
            } else if (url != null) {
                setState(CURRENT_STATE_PLAYING);
            }
        });
        setState(CURRENT_STATE_NORMAL);
    }

    /** The word shown on a shape button; it takes no touch, so a tap on it reaches the button. */
    private static TextView word(Context context, String text) {
        TextView word = new TextView(context);
        word.setText(text);
        word.setTextColor(Color.BLACK);
        word.setGravity(Gravity.CENTER);
        word.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return word;
    }

    /**
     * Keeps only the url and title and always returns true; the cache flag, cache path and
     * headers, which the library uses for caching and request headers, are ignored and no source
     * is prepared.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath,
                         Map<String, String> mapHeadData, String title) {
        this.url = url;
        titleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * Sets the playing state at once, with no loading step and no check of the url, unlike a tap
     * on the start button, which needs a url.
     */
    public void startPlayLogic() {
        setState(CURRENT_STATE_PLAYING);
    }

    /**
     * Only switches the state and the start button's word; there is no player to pause.
     */
    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    private void setState(int state) {
        currentState = state;
        startButton.setText(state == CURRENT_STATE_PLAYING ? "暂停" : "播放");
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return thumb.getChildCount() > 0 ? thumb.getChildAt(0) : null;
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentState() {
        return currentState;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
