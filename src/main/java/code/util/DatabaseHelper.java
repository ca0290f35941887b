/*
 * Sets up Realm as the app's database and upgrades older database files to the current schema.
 * initialize registers schema version 1, with RealmMigrationImpl as its migration, as the default
 * configuration. It then opens and closes an instance so that any pending migration runs at once.
 * The migration creates the HistoryEntity table when upgrading from version 0.
 */
package code.util;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class DatabaseHelper {

	/**
	 * Realm database configuration and init, will be run once when app is start
	 * */
	public static void initialize(Context context) {
		Realm.init(context);
		// The version set here is what migrate receives as newVersion when an older file is
		// opened.
		RealmConfiguration config = new RealmConfiguration.Builder().schemaVersion(1).migration(new RealmMigrationImpl())
				.build();
		Realm.setDefaultConfiguration(config);
		// Opens an instance once so a pending migration runs at startup rather than on first use
		// elsewhere, then closes it.
		Realm.getInstance(config).close();
	}

	public static class RealmMigrationImpl implements RealmMigration {
		@Override
		public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

			RealmSchema schema = realm.getSchema();

			// Only a version 0 file gets a schema change; for any other oldVersion the method does
			// nothing.
			if (oldVersion == 0) {
				RealmObjectSchema historySchema = schema.create("HistoryEntity");
				// uid is the primary key, so no two history rows can share a uid; animeUid is only
				// indexed, so many rows may share it.
				historySchema.addField("uid", String.class, FieldAttribute.PRIMARY_KEY);
				historySchema.addField("title", String.class);
				historySchema.addField("thumb", String.class);
				historySchema.addField("subbed", String.class);
				historySchema.addField("animeUid", String.class, FieldAttribute.INDEXED);
				historySchema.addField("animeTitle", String.class);
				historySchema.addField("animeThumb", String.class);
				historySchema.addField("episodeNumber", int.class);
				historySchema.addField("numberId", int.class);
				historySchema.addField("publishedDate", Date.class);
				historySchema.addField("createdDate", Date.class);
				historySchema.addField("lastViewAt", Date.class);
				historySchema.addField("lastViewPosition", long.class);
				historySchema.addField("duration", long.class);
				historySchema.addField("fullWatched", boolean.class);
			}
		}
	}
}
