/* Plain stand-in for the Aliyun player SDK (com.aliyun.player, not served): the player AliPlayerFactory makes. */
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
