// Stand-in for the Getui push SDK (com.igexin): the common type of a push event.
package com.igexin.sdk.message;

public class GTPushMessage {
}
