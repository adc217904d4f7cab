// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTTransmitMessage (not served here):
// a transparent (pass-through) message as the push service hands it to the app's GTIntentService.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() { return taskId; }

    public String getMessageId() { return messageId; }

    public byte[] getPayload() { return payload; }
}
