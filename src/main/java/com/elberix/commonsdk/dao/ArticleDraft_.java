/*
 * Describes the ArticleDraft entity to ObjectBox: its entity id and name, one Property per field,
 * which property is the id, how to read an object's id, and which factory creates
 * ArticleDraftCursor. ArticleDraftCursor reads its property ids from these Property constants and
 * its id getter from __ID_GETTER. All state is static and is created once when the class loads.
 */
package com.elberix.commonsdk.dao;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ArticleDraft_ implements EntityInfo<ArticleDraft> {
  public static final Class<ArticleDraft> __ENTITY_CLASS = ArticleDraft.class;
  public static final String __DB_NAME = "ArticleDraft";
  public static final int __ENTITY_ID = 3;
  public static final String __ENTITY_NAME = "ArticleDraft";

  public static final CursorFactory<ArticleDraft> __CURSOR_FACTORY = new ArticleDraftCursor.Factory();
  @Internal
  static final ArticleDraftIdGetter __ID_GETTER = new ArticleDraftIdGetter();
  /**
   * This is declared before the Property constants because each of them is constructed with
   * __INSTANCE. Static fields initialize in textual order, so moving this line below them would
   * pass null to every Property.
   */
  public static final ArticleDraft_ __INSTANCE = new ArticleDraft_();

  /**
   * The arguments are the owning entity, the ordinal, the property id, the Java type, the field
   * name, whether it is the id, and the stored name.
   */
  public static final Property<ArticleDraft> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<ArticleDraft> draftId = new Property<>(__INSTANCE, 1, 2, String.class, "draftId");

  /**
   * The ordinal is 2, which matches its place in __ALL_PROPERTIES, while the property id is 10.
   * The two numbers are independent, and ArticleDraftCursor sends the id, not the ordinal.
   */
  public static final Property<ArticleDraft> cardId = new Property<>(__INSTANCE, 2, 10, String.class, "cardId");

  public static final Property<ArticleDraft> sid = new Property<>(__INSTANCE, 3, 3, String.class, "sid");

  public static final Property<ArticleDraft> title = new Property<>(__INSTANCE, 4, 4, String.class, "title");

  public static final Property<ArticleDraft> cover = new Property<>(__INSTANCE, 5, 5, String.class, "cover");

  public static final Property<ArticleDraft> sourceName = new Property<>(__INSTANCE, 6, 6, String.class, "sourceName");

  public static final Property<ArticleDraft> content = new Property<>(__INSTANCE, 7, 7, String.class, "content");

  public static final Property<ArticleDraft> saveTime = new Property<>(__INSTANCE, 8, 8, String.class, "saveTime");

  public static final Property<ArticleDraft> stamp = new Property<>(__INSTANCE, 9, 9, long.class, "stamp");

  /**
   * The array is ordered by ordinal, so position i holds the property whose ordinal is i.
   */
  @SuppressWarnings("unchecked")
  public static final Property<ArticleDraft>[] __ALL_PROPERTIES = new Property[] {
      id,
      draftId,
      cardId,
      sid,
      title,
      cover,
      sourceName,
      content,
      saveTime,
      stamp
  };

  public static final Property<ArticleDraft> __ID_PROPERTY = id;

  @Override
  public Class<ArticleDraft> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<ArticleDraft>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ArticleDraft> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ArticleDraft> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ArticleDraft> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Internal
  static final class ArticleDraftIdGetter implements IdGetter<ArticleDraft> {
    @Override
    public long getId(ArticleDraft object) {
      return object.id;
    }
  }
}
