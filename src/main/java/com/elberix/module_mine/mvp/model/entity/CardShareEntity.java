/*
 * Pairs a share scene name with its content text, both set by the constructor.
 */
package com.elberix.module_mine.mvp.model.entity;

public class CardShareEntity {
    public String sceneName;
    public String content;

    public CardShareEntity(String sceneName, String content) {
        this.sceneName = sceneName;
        this.content = content;
    }
}
