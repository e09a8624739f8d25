/*
 * Holds one card entry of a session list: its text, interaction time and visit count, plus a
 * footer flag. Each setter returns the same object so calls can be chained. The item type is
 * always the R.layout session content value, so the footer flag does not change which row type is
 * used.
 */
package com.elberix.radar.module_radar.mvp.model.entity.interact;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elberix.radar.module_radar.R;

/**
 * <p>
 * 会话表-TYPE_CARD卡片<br/>
 * 1、卡片内容<br/>
 * 2、历史浏览
 *
 */
public class CardInteraction implements MultiItemEntity {
	/**
	 * Starts false, and setFooter is the only code here that changes it.
	 */
	private boolean isFooter = false;
	/**
	 * 卡片内容
	 */
	private String content;
	/**
	 * 交互时间
	 */
	private long datetime;
	
	/**
	 * 访问次数
	 */
	private int visitTimes;
	
	/**
	 * 是否是底部item
	 *
	 * @return
	 */
	public boolean isFooter() {
		return isFooter;
	}
	
	public CardInteraction setFooter(boolean footer) {
		isFooter = footer;
		return this;
	}
	
	@Override
	public int getItemType() {
		return R.layout.radar_item_client_interaction_session_content;
	}
	
	public int getVisitTimes() {
		return visitTimes;
	}
	
	public CardInteraction setVisitTimes(int visitTimes) {
		this.visitTimes = visitTimes;
		return this;
	}
	
	public long getDatetime() {
		return datetime;
	}
	
	public CardInteraction setDatetime(long datetime) {
		this.datetime = datetime;
		return this;
	}
	
	public String getContent() {
		return content;
	}
	
	public CardInteraction setContent(String content) {
		this.content = content;
		return this;
	}
}
