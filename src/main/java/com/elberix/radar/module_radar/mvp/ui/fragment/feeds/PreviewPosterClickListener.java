/*
 * Opens the picture preview on one image or a list of images and reports an event on each click.
 * Paths are wrapped into MediaEntity objects once, at construction, so every click reuses the same
 * list and start index.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import android.view.View;

import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.picture.bean.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public class PreviewPosterClickListener implements View.OnClickListener {
    private final ArrayList<MediaEntity> medias = new ArrayList<>();
    private final int index;

    public PreviewPosterClickListener(String path) {
        MediaEntity mediaEntity = new MediaEntity();
        mediaEntity.path = path;
        this.medias.add(mediaEntity);
        this.index = 0;
    }

    /**
     * position is stored as given and is not checked against the number of paths.
     */
    public PreviewPosterClickListener(int position, List<String> paths) {
        for (String path : paths) {
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.path = path;
            medias.add(mediaEntity);
        }
        this.index = position;
    }

    @Override
    public void onClick(View v) {
        ServiceManager.getInstance().getPictureService().openPreviewImage(index, medias);
        ServiceManager.getInstance().getEventReporter().reportEvent("Radar013");
    }
}
