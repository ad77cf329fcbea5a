/*
 * Writes one attachment display action through the dao's upsert adapter on the caller's
 * connection, inserting or replacing as that adapter decides.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.model.StatusViewDataAttachmentDisplayAction

internal class SetAttachmentDisplayActionLambda(
    private val dao: StatusDao_Impl,
    private val action: StatusViewDataAttachmentDisplayAction,
) {
    suspend operator fun invoke(_connection: SQLiteConnection) {
        dao.__attachmentDisplayActionUpsertAdapter.upsert(_connection,
                    action)
    }
}
