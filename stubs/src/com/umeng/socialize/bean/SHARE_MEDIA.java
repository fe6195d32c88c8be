/* Stand-in for the Umeng SDK (not served): answers the app's calls plainly, sends nothing. */
package com.umeng.socialize.bean;

/** The share platform; the app names none of them. */
public enum SHARE_MEDIA {
}
