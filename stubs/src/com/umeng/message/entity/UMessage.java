/* Stand-in for the Umeng SDK (not served): answers the app's calls plainly, sends nothing. */
package com.umeng.message.entity;

public class UMessage {

    public String custom;
}
