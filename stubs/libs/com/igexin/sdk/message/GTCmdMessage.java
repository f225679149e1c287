// Stand-in for the Getui push SDK (com.igexin): the result of a command (such as binding an alias).
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
}
