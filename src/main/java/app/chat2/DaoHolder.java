/*
 * Wraps a received-message repository in a final field that is set once at construction.
 */
package app.chat2;

import app.chat.database.ReceivedMessageRepository;

public final class DaoHolder {
    public final ReceivedMessageRepository dao;

    public DaoHolder(ReceivedMessageRepository receivedMessageRepository) {
        this.dao = receivedMessageRepository;
    }
}
