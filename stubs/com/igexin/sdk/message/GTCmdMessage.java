// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTCmdMessage (not served here): the result
// of a push-service command. The app only logs it, and the stand-in runs no commands.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
