/*
 * Deletes the DAO record identified by the given position value.
 */
package app.chat

suspend fun ChatDetailsViewModel.collectPosition(position: Int) {
    container.dataSource.dao.delete(position)
}
