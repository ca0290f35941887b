/*
 * Dagger factory for CommentParseDataStore: get() and newCommentParseDataStore() each return a new
 * instance built with the package-private constructor, and create() returns one shared factory
 * object.
 */
package code.datastore;

import dagger.internal.Factory;

public final class CommentParseDataStore_Factory implements Factory<CommentParseDataStore> {
  private static final CommentParseDataStore_Factory INSTANCE = new CommentParseDataStore_Factory();

  @Override
  public CommentParseDataStore get() {
    return new CommentParseDataStore();
  }

  public static Factory<CommentParseDataStore> create() {
    return INSTANCE;
  }

  public static CommentParseDataStore newCommentParseDataStore() {
    return new CommentParseDataStore();
  }
}
