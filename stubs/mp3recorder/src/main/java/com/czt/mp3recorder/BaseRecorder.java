// Stand-in for the MP3 recorder library (com.czt.mp3recorder): only the members this project calls.
package com.czt.mp3recorder;

import java.util.List;

/** Base of sources that feed a wave view's amplitude list. */
public abstract class BaseRecorder {
    private List<Short> dataList;
    private int maxSize;

    /** The list the amplitudes go into; it keeps at most maxSize values (the newest). */
    public void setDataList(List<Short> dataList, int maxSize) {
        this.dataList = dataList;
        this.maxSize = maxSize;
    }

    /** The latest amplitude. */
    public abstract int getRealVolume();

    protected void addData(short amplitude) {
        List<Short> list = dataList;
        if (list == null) {
            return;
        }
        synchronized (list) {
            list.add(amplitude);
            while (maxSize > 0 && list.size() > maxSize) {
                list.remove(0);
            }
        }
    }
}
