/*
 * Describes one follow-up entry: who followed up (avatar and name), when, what was written, who
 * gave a thumbs up, and an optional voice clip given by URL and length. Every setter returns this,
 * so a record can be built in one chained expression. The item type is the R.layout follow-up
 * record value.
 */
package com.elberix.radar.module_radar.mvp.model.entity.interact;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elberix.radar.module_radar.R;

import java.util.List;

/**
 * <p>
 * 跟进记录item<br/>
 *
 */
public class FollowUpRecord implements MultiItemEntity {

	/**
	 * 跟进人头像
	 */
	private String avatar;
	/**
	 * 跟进人名称
	 */
	private String name;
	/**
	 * 跟进时间
	 */
	private String datetime;

	/**
	 * 跟进内容
	 */
	private String content;

	/**
	 * 点赞记录
	 */
	private List<String> thumbsUp;

	/**
	 * 语音链接
	 */
	private String voiceUrl;
	/**
	 * 语音时长
	 */
	private long voiceDuration;

	public String getVoiceUrl() {
		return voiceUrl;
	}

	public FollowUpRecord setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
		return this;
	}

	public long getVoiceDuration() {
		return voiceDuration;
	}

	/**
	 * No unit is fixed here; an unset record holds 0.
	 */
	public FollowUpRecord setVoiceDuration(long voiceDuration) {
		this.voiceDuration = voiceDuration;
		return this;
	}

	public String getAvatar() {
		return avatar;
	}

	public FollowUpRecord setAvatar(String avatar) {
		this.avatar = avatar;
		return this;
	}

	public String getName() {
		return name;
	}

	public FollowUpRecord setName(String name) {
		this.name = name;
		return this;
	}

	public String getDatetime() {
		return datetime;
	}

	/**
	 * The time is kept as text exactly as given, unlike the long used by CardInteraction; nothing
	 * here parses or checks it.
	 */
	public FollowUpRecord setDatetime(String datetime) {
		this.datetime = datetime;
		return this;
	}

	public String getContent() {
		return content;
	}

	public FollowUpRecord setContent(String content) {
		this.content = content;
		return this;
	}

	/**
	 * Returns the stored list reference itself, so a caller changing it changes this record; null
	 * until setThumbsUp is called.
	 */
	public List<String> getThumbsUp() {
		return thumbsUp;
	}

	public FollowUpRecord setThumbsUp(List<String> thumbsUp) {
		// Keeps the passed list object, not a copy.
		this.thumbsUp = thumbsUp;
		return this;
	}
	@Override
	public int getItemType() {
		return R.layout.radar_item_client_follow_up_record;
	}
}
