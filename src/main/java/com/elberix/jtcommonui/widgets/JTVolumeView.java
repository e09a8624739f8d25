/*
 * Shows a volume level as one of eight drawable frames in an inflated ImageView, keeping the view
 * hidden until a caller makes it visible, with setVolume clamping the level and swapping the image
 * background.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.elberix.jtcommonui.R;

/**
 * 音量
 */
public class JTVolumeView extends ConstraintLayout {

    private ImageView mIvVolume;
    private int[] mVolumes;

    public JTVolumeView(Context context) {
        this(context, null);
    }

    public JTVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JTVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.public_volume_view, this);
        mIvVolume = view.findViewById(R.id.iv_volume);
        mVolumes = new int[]{R.drawable.recog001,R.drawable.recog002,R.drawable.recog003,R.drawable.recog004,
        R.drawable.recog005,R.drawable.recog006, R.drawable.recog007,R.drawable.recog008};
        // Starts GONE, and setVolume never changes visibility, so callers must show the view
        // themselves.
        setVisibility(GONE);
    }

    /**
     * @param volume 0~7 音量等级，超出范围时取边界值
     */
    public void setVolume(int volume){
        int length = mVolumes.length;
        // Out-of-range levels are clamped rather than rejected: -2 becomes 0, and 9 becomes 7 for
        // the eight-entry array.
        volume = volume < 0 ? 0 : volume;
        volume = volume >= length ? length-1: volume;
        if (mIvVolume != null) {
            mIvVolume.setBackgroundResource(mVolumes[volume]);
        }
    }


}
