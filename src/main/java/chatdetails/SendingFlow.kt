package chatdetails

/**
 * The chat details screen's two ways of sending a reply (saved preference "Sms_sending_flow": 1 = A, 2 = B).
 * FLOW_A translates inline and then shows a send button; FLOW_B translates in a confirmation dialog with its own send.
 */
enum class SendingFlow { FLOW_A, FLOW_B }
