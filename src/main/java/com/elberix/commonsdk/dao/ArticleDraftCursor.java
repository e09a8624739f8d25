/*
 * Writes ArticleDraft objects into the ObjectBox store. put reads each field, sends the eight
 * strings in two batches of four, and sends the stamp in a third call. It then copies the id
 * returned by that last call back into the entity. The property ids it sends come from
 * ArticleDraft_, and instances are built by the nested Factory.
 */
package com.elberix.commonsdk.dao;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ArticleDraftCursor extends Cursor<ArticleDraft> {
  private static final ArticleDraft_.ArticleDraftIdGetter ID_GETTER = ArticleDraft_.__ID_GETTER;

  /**
   * Property ids are cached from ArticleDraft_. These ids, not the field order, tell the store
   * which column each value belongs to; cardId, for example, carries id 10 although it is the
   * third field.
   */
  private static final int __ID_draftId = ArticleDraft_.draftId.id;
  private static final int __ID_cardId = ArticleDraft_.cardId.id;
  private static final int __ID_sid = ArticleDraft_.sid.id;
  private static final int __ID_title = ArticleDraft_.title.id;
  private static final int __ID_cover = ArticleDraft_.cover.id;
  private static final int __ID_sourceName = ArticleDraft_.sourceName.id;
  private static final int __ID_content = ArticleDraft_.content.id;
  private static final int __ID_saveTime = ArticleDraft_.saveTime.id;
  private static final int __ID_stamp = ArticleDraft_.stamp.id;

  public ArticleDraftCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ArticleDraft_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ArticleDraft entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(ArticleDraft entity) {
    String draftId = entity.draftId;
    // A null string is sent with property id 0 instead of its own id, so that slot is skipped
    // rather than written.
    int __id1 = draftId != null ? __ID_draftId : 0;
    String cardId = entity.cardId;
    int __id2 = cardId != null ? __ID_cardId : 0;
    String sid = entity.sid;
    int __id3 = sid != null ? __ID_sid : 0;
    String title = entity.title;
    int __id4 = title != null ? __ID_title : 0;
    String cover = entity.cover;
    int __id5 = cover != null ? __ID_cover : 0;
    String sourceName = entity.sourceName;
    int __id6 = sourceName != null ? __ID_sourceName : 0;
    String content = entity.content;
    int __id7 = content != null ? __ID_content : 0;
    String saveTime = entity.saveTime;
    int __id8 = saveTime != null ? __ID_saveTime : 0;

    // The third argument marks the call's place in one write: 1 on this first call, 0 on the
    // middle one and 2 on the last. The id is read only from the last call.
    collect400000(cursor, 0, 1,
            __id1, draftId,
            __id2, cardId,
            __id3, sid,
            __id4, title);
    collect400000(cursor, 0, 0,
            __id5, cover,
            __id6, sourceName,
            __id7, content,
            __id8, saveTime);
    // The three unused long slots are passed as id 0 with value 0.
    long __assignedId = collect004000(cursor, entity.id, 2,
            __ID_stamp, entity.stamp, 0, 0, 0, 0, 0, 0);
    // Copying the assigned id back means a later put of the same object updates this row.
    entity.id = __assignedId;

    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<ArticleDraft> {
    @Override
    public Cursor<ArticleDraft> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ArticleDraftCursor(tx, cursor, boxStore);
    }
  }
}
