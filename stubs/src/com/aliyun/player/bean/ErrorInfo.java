/* Plain stand-in for the Aliyun player SDK (com.aliyun.player, not served): what an error report carries; the stand-in reports none. */
package com.aliyun.player.bean;

public class ErrorInfo {
}
