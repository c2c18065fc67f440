/*
 * Keeps one Room database, in stickers.db, for the whole process. getDatabase builds it from the
 * application context on the first call and returns that same instance afterwards.
 */
package hindi.chat.keyboard.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelmerex.typing.hinditext.inputmethod.sticker.StickerEntity

/** The sticker categories added to the keyboard; the screens query it on the main thread. */
@Database(entities = [StickerEntity::class], version = 1)
abstract class StickersDatabase : RoomDatabase() {

    abstract fun stickerCategoryDao(): StickerCategoryDao

    companion object {
        private var instance: StickersDatabase? = null

        /**
         * Synchronized so two threads making the first call at once cannot build two instances.
         */
        @Synchronized
        fun getDatabase(context: Context): StickersDatabase =
            instance ?: Room.databaseBuilder(context.applicationContext, StickersDatabase::class.java, "stickers.db")
                .allowMainThreadQueries().build().also { instance = it }
    }
}
