package app.dratetec.core.database

import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import app.dratetec.core.database.model.LogEntryEntity
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Runs without the app's start, which opens the same database file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    @Test
    fun freshDatabaseOpensAt52() = runBlocking {
        val db = openDb()
        assertEquals(52L, db.queryLong("PRAGMA user_version"))
        db.close()
        val result = AppDatabaseOpenDelegate(AppDatabase_Impl()).onValidateSchema(AndroidSQLiteDriver().open(dbPath()))
        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    /** A version-49 store (52's shape less 51_52's column, with stand-in views) migrates with its rows. */
    @Test
    fun migratesFrom49KeepingRows() = runBlocking {
        val conn = AndroidSQLiteDriver().open(dbPath())
        AppDatabaseOpenDelegate(AppDatabase_Impl()).createAllTables(conn)
        conn.execSQL("DROP VIEW TimelineStatusWithAccount")
        conn.execSQL("DROP VIEW ReferencedStatusId")
        conn.execSQL("ALTER TABLE TranslatedStatusEntity DROP COLUMN detectedSourceLanguage")
        conn.execSQL("CREATE VIEW TimelineStatusWithAccount AS SELECT 1")
        conn.execSQL("CREATE VIEW ReferencedStatusId AS SELECT 1")
        val cols = conn.prepare("SELECT name, type FROM pragma_table_info('DratetecAccountEntity')").use { s ->
            buildList { while (s.step()) add(s.getText(0) to s.getText(1)) }
        }
        conn.execSQL("INSERT INTO DratetecAccountEntity (${cols.joinToString { it.first }}) VALUES (${cols.joinToString { if (it.second == "TEXT") "'x'" else "1" }})")
        conn.execSQL("PRAGMA user_version = 49")
        conn.close()
        val db = openDb()
        assertEquals(1L, db.queryLong("SELECT COUNT(*) FROM DratetecAccountEntity WHERE domain = 'x'"))
        assertEquals(52L, db.queryLong("PRAGMA user_version"))
        db.close()
    }

    @Test
    fun logEntriesRoundTripAndPrune() = runBlocking {
        val dao = openDb().logEntryDao()
        dao.insert(LogEntryEntity(instant = Instant.ofEpochMilli(1000), tag = "old", message = "a", throwable = RuntimeException("boom")))
        dao.insert(LogEntryEntity(instant = Instant.ofEpochMilli(3000), priority = 4, tag = "new", message = "b"))
        assertEquals(1, dao.prune(Instant.ofEpochMilli(2000)))
        val all = dao.loadAll()
        assertEquals(listOf("b"), all.map { it.message })
        assertEquals(Instant.ofEpochMilli(3000), all[0].instant)
    }
}
